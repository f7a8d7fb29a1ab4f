/*
 * Loads pages from HomeService's selectHomeBelow endpoint. The initial load asks for page 1 and
 * hands back page key 2. Each later load requests its key's page and hands back the key plus one.
 * Only the initial load posts status: 0 when the request starts and 1 when it completes.
 */
package com.belvavex.smallpartner.paging;

import android.arch.paging.PageKeyedDataSource;
import android.support.annotation.NonNull;

import com.belvavex.smallpartner.model.HomeBelowModel;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.HomeService;
import com.belvavex.smallpartner.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The class's own type parameters are named Integer and Object and hide the java.lang types. That
 * is why the overrides spell out java.lang.Integer and java.lang.Object to match the parent's
 * signatures.
 */
public class ChooseDataSource<Integer, Object> extends BaseDataSource{
    @Override
    public void loadInitial(@NonNull LoadInitialParams<java.lang.Integer> params, @NonNull final LoadInitialCallback<java.lang.Integer, java.lang.Object> callback) {
        initParams(params.requestedLoadSize,1);
        final List<java.lang.Object> datas = new ArrayList<>();
        // The request argument is the JSON text of mParams after initParams has set pageSize to
        // the requested size and pageNum to 1.
        mHttpRequest.createService(HomeService.class).selectHomeBelow(mParams.toString())
                .enqueue(new HttpServiceCallback<HomeBelowModel>() {
                    @Override
                    public void onHttpStart() {
                        // postValue is used so the status can be changed from whatever thread runs
                        // this callback.
                        mStatusLiveData.postValue(0);
                    }

                    @Override
                    public void onHttpSuccess(HomeBelowModel data, String msg) {
                        // A null body or null result list delivers an empty first page.
                        if(data!=null && data.getResultList()!=null){
                            datas.addAll(data.getResultList());
                        }
                        callback.onResult(datas, null, 2);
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
        initParams(params.requestedLoadSize,params.key);
        final List<java.lang.Object> datas = new ArrayList<>();
        mHttpRequest.createService(HomeService.class).selectHomeBelow(mParams.toString())
                .enqueue(new HttpServiceCallback<HomeBelowModel>() {
                    @Override
                    public void onHttpSuccess(HomeBelowModel data, String msg) {
                        if(data!=null && data.getResultList()!=null){
                            datas.addAll(data.getResultList());
                            // The callback runs only when the model and its list are non-null; a
                            // load for key 2 passes on key 3.
                            callback.onResult(datas,params.key+1);
                        }
                    }
                });
    }
}
