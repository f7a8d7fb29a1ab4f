/*
 * Loads the current user's albums in one request and shows them under a photos_header row in a
 * picturecover_item list. loadEssayData sends {"uid": ...} through PhotoService.selectMyPhoto, and
 * on success updateList rebuilds the items. Request start and completion, album taps, header taps
 * and the header's left-button tap are all reported to the activity through getActivityChange().
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.View;

import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.MyAlbumBean;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.PhotoService;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.SharedPreUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.base.BaseRecyclerViewModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPhotosActViewModel extends BaseRecyclerViewModel {
    public MyPhotosActViewModel(@NonNull Application application) {
        super(application, R.layout.picturecover_item);
        addHeader(R.layout.photos_header,this);
    }

    public void loadEssayData(){
        fetchFromeNetwork();
    }

    private void fetchFromeNetwork() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", MyApp.getUser_2().getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonObject.toString());
        String tuid = MyApp.getUser_2().getUid();
        String token = SharedPreUtil.getString(getApplication(), "token", "");

        // Around the request the activity sees "start" and then "complete"; on failure the code
        // and message are logged and the callback's message is shown as a short toast.
        mHttpRequest.createService(PhotoService.class).selectMyPhoto(jsonObject.toString()).enqueue(new HttpServiceCallback<ArrayList<MyAlbumBean>>() {
            @Override
            public void onHttpSuccess(ArrayList<MyAlbumBean> data, String msg) {
                LogUtil.e("DataList().size()=" + data.size());
                updateList(data);
            }

            @Override
            public void onHttpFaile(int code, String msg) {
                super.onHttpFaile(code, msg);
                LogUtil.e(code+":"+msg);
                ToastUtil.showShortToast(msg);
            }

            @Override
            public void onHttpComplete() {
                super.onHttpComplete();
                getActivityChange().setValue("complete");
            }

            @Override
            public void onHttpStart() {
                super.onHttpStart();
                getActivityChange().setValue("start");
            }
        });

    }

    /**
     * After clear(), the header is added again before the albums, so it stays the first row. An
     * album whose type is "1" (compared ignoring case) gets isstr true; any other type, including
     * null, gets false.
     */
    public void updateList(ArrayList<MyAlbumBean> data) {
        clear();

        addHeader(R.layout.photos_header,this);
        for(int i=0; i<data.size(); i++){
            if("1".equalsIgnoreCase(data.get(i).getType())){
                data.get(i).setIsstr(true);
            }else{
                data.get(i).setIsstr(false);
            }

        }

        items.addAll(data);
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        LogUtil.e("view:"+view.toString()+"-"+view.getId());
        LogUtil.e("position:"+position);
        LogUtil.e("item:"+item.toString());
        if(item instanceof MyAlbumBean){
            getActivityChange().setValue(item);
        }else{
            getActivityChange().setValue("header");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layout_header_left:
                getActivityChange().setValue(v.getId());
                break;
        }
    }
}
