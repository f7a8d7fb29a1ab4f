/*
 * Pages the list returned by FollowService's MySendFollow, using the parameter object from update
 * with pageSize and pageNum set by initParams. The initial load requests page 1, passes next key
 * 2, and posts status 0 at request start and 1 at completion. loadAfter for key k requests page k,
 * passes k+1, and posts no status. Both loads log the size of each non-null list they receive.
 */
package com.belvavex.smallpartner.paging;

import android.arch.paging.PageKeyedDataSource;
import android.support.annotation.NonNull;

import com.belvavex.smallpartner.model.MineFocusModel;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.FollowService;
import com.belvavex.smallpartner.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The type parameters Integer and Object hide the java.lang classes, so the overrides name
 * java.lang.Integer and java.lang.Object explicitly to keep matching PageKeyedDataSource.
 */
public class MineFocusDataSource<Integer, Object> extends BaseDataSource {
    @Override
    public void loadInitial(@NonNull LoadInitialParams<java.lang.Integer> params, @NonNull final LoadInitialCallback<java.lang.Integer, java.lang.Object> callback) {
        LogUtil.e("loadInitial;size:" + params.requestedLoadSize);
        // initParams logs the requested size and writes it with page 1 into mParams, which update
        // must already have set.
        initParams(params.requestedLoadSize,1);
        final List<java.lang.Object> datas = new ArrayList<>();
        mHttpRequest.createService(FollowService.class).MySendFollow(mParams.toString())
                .enqueue(new HttpServiceCallback<MineFocusModel>() {
                    @Override
                    public void onHttpStart() {
                        // Posted rather than set, so the status can change from the thread that
                        // runs this callback.
                        mStatusLiveData.postValue(0);
                    }

                    @Override
                    public void onHttpSuccess(MineFocusModel data, String msg) {
                        // The model or its result list may be null, e.g. when nothing is
                        // followed; an empty list is passed on then.
                        if(data!=null && data.getResultData()!=null){
                            LogUtil.e("MineFocusDataSource==:"+data.getResultData().size());
                            datas.addAll(data.getResultData());
                        }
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
        // Writes this key as pageNum; for example, key 3 replaces the previous pageNum with 3.
        initParams(params.requestedLoadSize,params.key);
        final List<java.lang.Object> datas = new ArrayList<>();
        mHttpRequest.createService(FollowService.class).MySendFollow(mParams.toString())
                .enqueue(new HttpServiceCallback<MineFocusModel>() {
                    @Override
                    public void onHttpSuccess(MineFocusModel data, String msg) {
                        if(data!=null && data.getResultData()!=null){
                            LogUtil.e("MineFocusDataSource==:"+data.getResultData().size());
                            datas.addAll(data.getResultData());
                            // Runs only when the model and its list are non-null; key 3 hands on
                            // key 4.
                            callback.onResult(datas,params.key+1);
                        }
                    }
                });
    }
}
