/*
 * Loads page-numbered items for a paged list from the selectFaBuCampaign service, using integer
 * page numbers as keys. loadInitial always asks for page 1, and loadAfter asks for the key it is
 * given. Each first passes the requested size and page to initParams, then sends the inherited
 * mParams, serialized to a string, as the request argument. mParams, mHttpRequest and
 * mStatusLiveData all come from BaseDataSource, so initParams must run before the service call
 * reads mParams. Only the initial load posts status 0 when the request starts and 1 when it
 * completes.
 */
package com.belvavex.smallpartner.paging;

import android.support.annotation.NonNull;

import com.belvavex.smallpartner.model.MyPublishModel;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.MyPublishService;
import com.belvavex.smallpartner.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PublishDataSource<K, V> extends BaseDataSource {

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, Object> callback) {
        LogUtil.e("loadInitial;size:" + params.requestedLoadSize);
        // The page number is fixed at 1, so an initial load starts from the first page whatever
        // key the list holds.
        initParams(params.requestedLoadSize, 1);
        // Filled later inside the asynchronous success callback, which is why it is final and
        // captured by the anonymous class.
        final List<Object> datas = new ArrayList<>();
        // enqueue returns at once, and the page is handed to the paging callback only from
        // onHttpSuccess.
        mHttpRequest.createService(MyPublishService.class).selectFaBuCampaign(
                mParams.toString()).enqueue(new HttpServiceCallback<MyPublishModel>() {
           @Override
           public void onHttpStart() {
               mStatusLiveData.postValue(0);
           }

           @Override
            public void onHttpSuccess(MyPublishModel data, String msg) {
               if (data != null && data.getDataList() != null) {
                   LogUtil.e("PublishDataSource1==:" + data.getDataList().size());
                   datas.addAll(data.getDataList());
               }
                // Next key is fixed at 2 because the first page was requested as page 1; a null
                // data or list yields an empty first page.
                callback.onResult(datas, null, 2);
           }

           @Override
           public void onHttpComplete() {
               mStatusLiveData.postValue(1);
           }
        });

    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, Object> callback) {
        LogUtil.e("loadAfter;size:" + params.requestedLoadSize + "; page:" + String.valueOf(params.key));
        initParams(params.requestedLoadSize, params.key);
        final List<Object> datas = new ArrayList<>();
        mHttpRequest.createService(MyPublishService.class).selectFaBuCampaign(
                mParams.toString()).enqueue(new HttpServiceCallback<MyPublishModel>() {
            @Override
            public void onHttpSuccess(MyPublishModel data, String msg) {
                if (data != null && data.getDataList() != null) {
                    datas.addAll(data.getDataList());
                    // The next key is the current page plus one; for example, loading page 2
                    // passes key 3. A result is sent only when the response carries a list.
                    callback.onResult(datas, params.key + 1);
                }
            }
        });
    }

}
