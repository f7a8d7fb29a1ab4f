/*
 * Feeds a paged list with items from the selectBaoMingCampaign service, keyed by integer page
 * number. loadInitial requests page 1 and reports status 0 at request start and 1 at completion
 * through the inherited mStatusLiveData. loadAfter requests whatever page the key names. Both call
 * initParams with the requested size and page, and then send mParams as a string, so that call
 * must come first.
 */
package com.belvavex.smallpartner.paging;

import android.support.annotation.NonNull;

import com.belvavex.smallpartner.model.MyPublishModel;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.MyPublishService;
import com.belvavex.smallpartner.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class SignDataSource<K, V> extends BaseDataSource {

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, Object> callback) {
        // The first page is always page 1, which is why the callback below hands out 2 as the next
        // key.
        initParams(params.requestedLoadSize, 1);
        // Captured by the anonymous callback and only filled once the response arrives.
        final List<Object> datas = new ArrayList<>();
        mHttpRequest.createService(MyPublishService.class).selectBaoMingCampaign(
                mParams.toString()).enqueue(new HttpServiceCallback<MyPublishModel>() {
            @Override
            public void onHttpStart() {
                mStatusLiveData.postValue(0);
            }

            @Override
            public void onHttpSuccess(MyPublishModel data, String msg) {
                if (data != null && data.getDataList() != null) {
                    datas.addAll(data.getDataList());
                }
                // Page 1 was just loaded, so the next key is 2; a null response or list delivers an
                // empty page.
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
        // The page argument is the key produced by the previous load, so pages advance 1, 2, 3 and
        // onward.
        initParams(params.requestedLoadSize, params.key);
        final List<Object> datas = new ArrayList<>();
        mHttpRequest.createService(MyPublishService.class).selectBaoMingCampaign(
                mParams.toString()).enqueue(new HttpServiceCallback<MyPublishModel>() {
            @Override
            public void onHttpSuccess(MyPublishModel data, String msg) {
                if (data != null && data.getDataList() != null) {
                    datas.addAll(data.getDataList());
                    // Passes key + 1 onward; for example, page 3 leads to a request for page 4.
                    callback.onResult(datas, params.key + 1);
                }
            }
        });
    }

}
