/*
 * Shows the photos of one album, chosen by idStr, in a recycler list and lets the user open or
 * delete them. fetchFromeNetwork posts idStr as JSON to selectPhotoList, records the returned
 * count, and updateList rebuilds items, adding a header when type is 1. What a tap does depends on
 * each photo's own type: type 1 opens the photo by position, and type 2 toggles its selection.
 * tv_delete sends the ids of the selected photos to deletePhotoList and, on success, fetches the
 * list again.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.MyPhotoBean;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.PhotoService;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.SharedPreUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.base.BaseRecyclerViewModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotosDetailsActViewModel extends BaseRecyclerViewModel {
    /**
     * Photo count from the last successful fetch; sent as "count" with a delete request.
     */
    public ObservableField<Integer> originalnum = new ObservableField<>(0);

    /**
     * Must be set before a fetch succeeds, because updateList unboxes it; 1 adds the take-photo
     * header, and other values add none.
     */
    public ObservableField<Integer> type=new ObservableField<>();
    /**
     * Album id sent with both the list request and the delete request.
     */
    public ObservableField<Integer> idStr = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();

    public ObservableField<Boolean> isdeleteenable = new ObservableField<>(false);

    /**
     * Ids of the selected photos, refilled on each delete attempt.
     */
    public ObservableArrayList<String> list_url = new ObservableArrayList<String>();


    public PhotosDetailsActViewModel(@NonNull Application application) {
        super(application, R.layout.picture_item);
    }


    public void loadEssayData() {
        fetchFromeNetwork();
    }

    public void addTakePhotoHeader() {
        addHeader(R.layout.picture_header,this);
    }


    /**
     * Brackets the request with "start" and "complete" events; on failure the current items stay
     * as they are and the server message is shown.
     */
    private void fetchFromeNetwork() {
        LogUtil.e("idStr="+String.valueOf(idStr.get()));



        JSONObject jo=new JSONObject();
        try {
            jo.put("idStr",idStr.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jo.toString());

        MyApp.getUser_2().getUid();
        SharedPreUtil.getString(getApplication(),"token","");


        mHttpRequest.createService(PhotoService.class)
                .selectPhotoList(jo.toString())
                .enqueue(new HttpServiceCallback<ArrayList<MyPhotoBean>>() {

                    @Override
                    public void onHttpSuccess(ArrayList<MyPhotoBean> data, String msg) {
                        LogUtil.e("DataList().size()="+data.size());
                        originalnum.set(data.size());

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
     * Clears first so the header, when added, stays at the top; every photo is then reset to type
     * 1 and unselected, so a refreshed list always starts in browse state.
     */
    public void updateList(ArrayList<MyPhotoBean> data) {
        clear();
        if (1 == type.get()) {
            addTakePhotoHeader();
        } else if (2 == type.get()) {

        }
        //type默认为1
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setType(1);
            data.get(i).setSelected(false);
        }
        items.addAll(data);

    }


    @Override
    public void onItemClick(View view, int position, Object item) {
        if (item instanceof MyPhotoBean) {
            MyPhotoBean myPhotoBean = (MyPhotoBean) item;
            LogUtil.e("myPhotoBean.getType()="+myPhotoBean.getType());
            if (1 == myPhotoBean.getType()) {
                // The adapter position is passed on unchanged in a Bundle under "position".
                Bundle extras = new Bundle();
                extras.putInt("position", position);
                getActivityChange().setValue(extras);
            } else if (2 == myPhotoBean.getType()) {

                // In selection state a tap flips isSelected and then posts "itemchange".
                if (myPhotoBean.isSelected()) {
                    myPhotoBean.setSelected(false);
                } else {
                    myPhotoBean.setSelected(true);
                }
                getActivityChange().setValue("itemchange");


            }
        } else {
            getActivityChange().setValue("header");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_header_left:
                getActivityChange().setValue(v.getId());
                break;
                case R.id.iv_header_right1:
                getActivityChange().setValue(v.getId());
                break;
            case R.id.tv_header_right:
                getActivityChange().setValue(v.getId());

                break;


             // Delete is handled here instead of being forwarded like the other buttons.
             case R.id.tv_delete:
                requestDeletePhotos(v);

                 break;

            case R.id.tv_download:
                getActivityChange().setValue(v.getId());

                break;
        }
    }

    /**
     * Collects the idStr of every selected photo, so photos 12 and 15 give "12,15", and sends that
     * as image_path along with the album idStr and originalnum. With nothing selected it shows a
     * toast and sends nothing.
     */
    private void requestDeletePhotos(View v) {
        LogUtil.e("idStr="+String.valueOf(idStr.get()));

        list_url.clear();
        for (int i = 0; i < items.size(); i++) {
            MyPhotoBean myPhotoBean=(MyPhotoBean)items.get(i);
            if (myPhotoBean.isSelected()) {
                list_url.add(""+myPhotoBean.getIdStr());
            }
        }

        String filepath="";
        for (String url : list_url) {
            if(filepath.length()==0){
                filepath=filepath+url;
            }else {
                filepath=filepath+","+url;
            }
        }
        if(TextUtils.isEmpty(filepath)) {
            ToastUtil.showShortToast("请先选择图片");
        }else {
            JSONObject jo=new JSONObject();
            try {
                jo.put("idStr",idStr.get());
                jo.put("image_path",filepath);
                jo.put("count",originalnum.get());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            LogUtil.e(jo.toString());

            MyApp.getUser_2().getUid();
            SharedPreUtil.getString(getApplication(),"token","");


            mHttpRequest.createService(PhotoService.class)
                    .deletePhotoList(jo.toString())
                    .enqueue(new HttpServiceCallback() {

                        @Override
                        public void onHttpSuccess(Object data, String msg) {
                            // The tv_delete id is posted first, then the list is fetched again,
                            // and updateList leaves every photo unselected.
                            getActivityChange().setValue(v.getId());
                            fetchFromeNetwork();

                        }

                        @Override
                        public void onHttpFaile(int code, String msg) {
                            super.onHttpFaile(code, msg);
                            LogUtil.e(code + ":" + msg);
                            ToastUtil.showShortToast(msg);
                        }

                        @Override
                        public void onHttpComplete() {
                            super.onHttpComplete();
                        }

                        @Override
                        public void onHttpStart() {
                            super.onHttpStart();
                        }
                    });
        }
    }
}
