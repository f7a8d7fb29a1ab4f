/*
 * Home-list source built on BaseDataSource: each load sets paging fields through initParams and
 * sends the text of mParams to selectHomeBelow. Page 1 is fetched first with next key 2. A
 * loadAfter for key k fetches page k and hands back k+1. It posts no request status.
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

public class HomeDataSource extends BaseDataSource {

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, Object> callback) {
        LogUtil.e("loadInitial;size:" + params.requestedLoadSize);
        final List<Object> result = new ArrayList<>();
        // Requires update to have set mParams; with a requested size of 20, this sends pageSize 20
        // and pageNum 1.
        initParams(params.requestedLoadSize,1);
        mHttpRequest.createService(HomeService.class).selectHomeBelow(mParams.toString())
                .enqueue(new HttpServiceCallback<HomeBelowModel>() {
                    @Override
                    public void onHttpSuccess(HomeBelowModel data, String msg) {
                        if (data != null && data.getResultList() != null) {
                            result.addAll(data.getResultList());
                        }
                        // A null model or list gives an empty first page; the next key is 2.
                        callback.onResult(result, null,2);
                    }
                });
    }

    /**
     * The initial result gives a null previous key, so the paging library has no earlier key to
     * pass here; the body only calls LogUtil.e.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Object> callback) {
        LogUtil.e("loadBefore:\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b\uff0b");
    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, Object> callback) {
        LogUtil.e("loadAfter;size:" + params.requestedLoadSize + "; page:" + params.key);
        // Reuses the same parameter object, so pageNum moves from 1 to this key, for example 2 on
        // the first loadAfter.
        initParams(params.requestedLoadSize,params.key);
        final List<Object> datas = new ArrayList<>();
        mHttpRequest.createService(HomeService.class).selectHomeBelow(mParams.toString())
                .enqueue(new HttpServiceCallback<HomeBelowModel>() {
                    @Override
                    public void onHttpSuccess(HomeBelowModel data, String msg) {
                        if(data!=null && data.getResultList()!=null){
                            datas.addAll(data.getResultList());
                            // Delivered only when the model and its list are non-null; key 2 leads
                            // to key 3 next.
                            callback.onResult(datas,params.key+1);
                        }
                    }
                });
    }
}
