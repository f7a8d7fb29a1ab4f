/*
 * Factory whose create returns the mPageKeydDataSource field, an anonymous page-keyed source that
 * fetches MyPublishModel data lists from MyPublishService's selectFaBuCampaign. update stores the
 * JSONObject that the source later fills with pageSize and pageNum and sends as text. The first
 * load asks for page 1 and passes next key 2. Each loadAfter asks for page k and passes k+1. No
 * request status is exposed.
 */
package com.belvavex.smallpartner.paging;

import android.arch.paging.DataSource;
import android.arch.paging.PageKeyedDataSource;
import android.support.annotation.NonNull;

import com.belvavex.smallpartner.model.MyPublishModel;
import com.belvavex.smallpartner.net.HttpRequest;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.MyPublishService;
import com.belvavex.smallpartner.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPublishGoingDataFactory extends DataSource.Factory<Integer, Object>{
    private int page;
    private int size;
    private JSONObject mParams;

    /**
     * Built during construction; update must supply mParams before the paging library starts a
     * load, because every load writes into it directly.
     */
    PageKeyedDataSource mPageKeydDataSource = new PageKeyedDataSource<Integer, Object>() {
        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, Object> callback) {
            LogUtil.e("loadInitial;size:" + params.requestedLoadSize);
            final List<Object> result = new ArrayList<>();
            try {
                // For example, a requested size of 20 puts pageSize 20 and pageNum 1 into the
                // caller's object.
                mParams.put("pageSize",params.requestedLoadSize)
                        .put("pageNum",1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mHttpRequest.createService(MyPublishService.class).selectFaBuCampaign(mParams.toString())
                    .enqueue(new HttpServiceCallback<MyPublishModel>() {
                        @Override
                        public void onHttpSuccess(MyPublishModel data, String msg) {
                            // A null model or list delivers an empty first page.
                            if(data!=null && data.getDataList()!=null){
                                LogUtil.e("1==:"+data.getDataList().size());
                                result.addAll(data.getDataList());
                            }
                            callback.onResult(result, null,2);
                        }
                    });
        }

        // Left empty: loadInitial hands back a null previous key, so there is no earlier page to
        // request.
        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Object> callback) {

        }

        @Override
        public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, Object> callback) {
            LogUtil.e("loadAfter;size:" + params.requestedLoadSize + "; page:" + params.key);
            try {
                // Writes into the same object as the first load, so pageNum 1 becomes this key,
                // for example 2.
                mParams.put("pageSize",params.requestedLoadSize)
                        .put("pageNum",params.key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            final List<Object> datas = new ArrayList<>();
            mHttpRequest.createService(MyPublishService.class).selectFaBuCampaign(mParams.toString())
                    .enqueue(new HttpServiceCallback<MyPublishModel>() {
                        @Override
                        public void onHttpSuccess(MyPublishModel data, String msg) {
                            if(data!=null && data.getDataList()!=null){
                                datas.addAll(data.getDataList());
                                // Only a non-null list reaches the callback, and the key then
                                // advances by one.
                                callback.onResult(datas,params.key+1);
                            }
                        }
                    });
        }
    };


    @Override
    public DataSource<Integer, Object> create() {
        return mPageKeydDataSource;
    }

    /**
     * Initialized after mPageKeydDataSource in declaration order, which works because the source
     * reads it only inside its load methods.
     */
    private HttpRequest mHttpRequest = HttpRequest.getInstance();

    /**
     * Swaps in a new parameter object that the next load will fill and send.
     */
    public void update(JSONObject params) {
        mParams = params;
    }
}
