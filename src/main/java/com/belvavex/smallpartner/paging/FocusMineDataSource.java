/*
 * Pages the list returned by FollowService's MySendFollowMeUid call. Unlike the sources that use
 * initParams, it writes pageSize and pageNum into mParams itself, and it posts no status. The
 * first request uses page 1 and passes key 2 on; a later load for key k requests page k and passes
 * k+1.
 */
package com.belvavex.smallpartner.paging;

import android.arch.paging.PageKeyedDataSource;
import android.support.annotation.NonNull;

import com.belvavex.smallpartner.model.FocusMineModel;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.FollowService;
import com.belvavex.smallpartner.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class FocusMineDataSource extends BaseDataSource {


    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, Object> callback) {
        LogUtil.e("loadInitial;size:" + params.requestedLoadSize);
        final List<Object> result = new ArrayList<>();
        try {
            // mParams must already be set through update. These puts overwrite the paging values
            // in that same object; for example, a requested size of 20 adds pageSize 20 and
            // pageNum 1.
            mParams.put("pageSize",params.requestedLoadSize)
                    .put("pageNum",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mHttpRequest.createService(FollowService.class).MySendFollowMeUid(mParams.toString())
                .enqueue(new HttpServiceCallback<FocusMineModel>() {
                    @Override
                    public void onHttpSuccess(FocusMineModel data, String msg) {
                        // A null model or null result list yields an empty first page.
                        if (data != null && data.getResultData() != null) {
                            result.addAll(data.getResultData());
                        }
                        callback.onResult(result, null,2);
                    }
                });
    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, Object> callback) {
        LogUtil.e("loadAfter;size:" + params.requestedLoadSize + "; page:" + params.key);
        try {
            // This is the same object the initial load wrote into, so each request's page number
            // replaces the previous one.
            mParams.put("pageSize",params.requestedLoadSize)
                    .put("pageNum",params.key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final List<Object> datas = new ArrayList<>();
        mHttpRequest.createService(FollowService.class).MySendFollowMeUid(mParams.toString())
                .enqueue(new HttpServiceCallback<FocusMineModel>() {
                    @Override
                    public void onHttpSuccess(FocusMineModel data, String msg) {
                        if(data!=null && data.getResultData()!=null){
                            datas.addAll(data.getResultData());
                            // Reached only when the model and its list are non-null; the next key
                            // is this key plus one.
                            callback.onResult(datas,params.key+1);
                        }
                    }
                });
    }
}
