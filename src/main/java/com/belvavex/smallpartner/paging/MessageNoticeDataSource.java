/*
 * Pages the message list from MessageNoticeService's selectMegByUser, sending mParams as JSON text
 * after initParams sets the page size and number. The first load fetches page 1, hands on key 2,
 * and posts status 0 when the request starts and 1 when it completes. Each loadAfter fetches its
 * key's page, returns the key plus one, and posts no status.
 */
package com.belvavex.smallpartner.paging;

import android.arch.paging.PageKeyedDataSource;
import android.support.annotation.NonNull;

import com.belvavex.smallpartner.model.MessNotice;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.MessageNoticeService;
import com.belvavex.smallpartner.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Type parameters named Integer and Object hide the java.lang classes inside this class, which is
 * why the overrides write java.lang.Integer and java.lang.Object in full.
 */
public class MessageNoticeDataSource<Integer, Object> extends BaseDataSource {

    @Override
    public void loadInitial(@NonNull LoadInitialParams<java.lang.Integer> params, @NonNull final LoadInitialCallback<java.lang.Integer, java.lang.Object> callback) {
        // update must have set mParams; a requested size of 15 sends pageSize 15 and pageNum 1.
        initParams(params.requestedLoadSize,1);
        final List<java.lang.Object> datas = new ArrayList<>();
        mHttpRequest.createService(MessageNoticeService.class).selectMegByUser(mParams.toString())
                .enqueue(new HttpServiceCallback<MessNotice>() {

                    @Override
                    public void onHttpStart() {
                        mStatusLiveData.postValue(0);
                    }

                    @Override
                    public void onHttpSuccess(MessNotice data, String msg) {
                        if(data!=null && data.getResultList()!=null){
                            datas.addAll(data.getResultList());
                        }
                        // An empty or missing result list gives an empty first page; the next key is 2.
                        callback.onResult(datas,null,2);
                    }

                    @Override
                    public void onHttpComplete() {
                        mStatusLiveData.postValue(1);
                    }
                });
    }


    @Override
    public void loadAfter(@NonNull final LoadParams<java.lang.Integer> params, @NonNull final LoadCallback<java.lang.Integer, java.lang.Object> callback) {
        LogUtil.e("loadAfter;size:" + params.requestedLoadSize + "; page:" + params.key);
        // This is the same object as in the initial load; for key 2, this sends pageNum 2,
        // overwriting pageNum 1.
        initParams(params.requestedLoadSize,params.key);
        final List<java.lang.Object> datas = new ArrayList<>();
        mHttpRequest.createService(MessageNoticeService.class).selectMegByUser(mParams.toString())
                .enqueue(new HttpServiceCallback<MessNotice>() {
                    @Override
                    public void onHttpSuccess(MessNotice data, String msg) {
                        if(data!=null && data.getResultList()!=null){
                            datas.addAll(data.getResultList());
                            // Called only when the model and its list are non-null, and it
                            // advances the key by one.
                            callback.onResult(datas,params.key+1);
                        }
                    }
                });
    }
}
