/*
 * Factory for a page-keyed source of items fetched from HomeService's selectHomeBelow. The source
 * is an anonymous PageKeyedDataSource kept in a field and returned by create. It reads the
 * JSONObject set through update, writes pageSize and pageNum into it, and sends its text. Page 1
 * is loaded first with next key 2, and then each key k fetches page k and passes k+1. Nothing here
 * posts request status.
 */
package com.belvavex.smallpartner.paging;

import android.arch.paging.DataSource;
import android.arch.paging.PageKeyedDataSource;
import android.support.annotation.NonNull;

import com.belvavex.smallpartner.model.HomeBelowModel;
import com.belvavex.smallpartner.net.HttpRequest;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.HomeService;
import com.belvavex.smallpartner.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeDataFactory extends DataSource.Factory<Integer, Object> {
    private int page;
    private int size;
    private JSONObject mParams;
    private boolean isFirst=true;
    private List<Object> header;
    public HomeDataFactory(List<Object> header){
        this.header = header;
    }

    /**
     * Created during construction, but its load methods read mParams and mHttpRequest only when
     * the paging library calls them. update must run before the first load, since mParams starts
     * null.
     */
    PageKeyedDataSource mPageKeydDataSource = new PageKeyedDataSource<Integer, Object>() {
        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, Object> callback) {
            LogUtil.e("loadInitial;size:" + params.requestedLoadSize);
            final List<Object> result = new ArrayList<>();
            try {
                // For example, a requested size of 30 adds "pageSize":30 and "pageNum":1 to the
                // caller's object.
                mParams.put("pageSize",params.requestedLoadSize)
                       .put("pageNum",1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mHttpRequest.createService(HomeService.class).selectHomeBelow(mParams.toString())
                    .enqueue(new HttpServiceCallback<HomeBelowModel>() {
                        @Override
                        public void onHttpSuccess(HomeBelowModel data, String msg) {
                            if(data!=null && data.getResultList()!=null){
                                result.addAll(data.getResultList());
                            }
                            // A null model or list gives an empty first page. A null previous key
                            // means no loadBefore; page 2 follows this first page.
                            callback.onResult(result, null,2);
                        }
                    });
        }

        // Left empty: the initial result passes a null previous key, so there is no earlier page
        // to load.
        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Object> callback) {

        }

        @Override
        public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, Object> callback) {
            LogUtil.e("loadAfter;size:" + params.requestedLoadSize + "; page:" + params.key);
            try {
                // Overwrites the paging fields in the shared object; key 4 with size 10 sends
                // pageNum 4 and pageSize 10.
                mParams.put("pageSize",params.requestedLoadSize)
                        .put("pageNum",params.key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            final List<Object> datas = new ArrayList<>();
            mHttpRequest.createService(HomeService.class).selectHomeBelow(mParams.toString())
                    .enqueue(new HttpServiceCallback<HomeBelowModel>() {
                        @Override
                        public void onHttpSuccess(HomeBelowModel data, String msg) {
                            if(data!=null && data.getResultList()!=null){
                                datas.addAll(data.getResultList());
                                // Only a non-null list is delivered, and the returned key k+1
                                // becomes the key of the next loadAfter.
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
     * Declared after mPageKeydDataSource and so initialized after it. This works because the
     * anonymous source reads this field only inside its load methods.
     */
    private HttpRequest mHttpRequest = HttpRequest.getInstance();

    /**
     * Replaces the parameter object outright; later loads write their paging fields into this new
     * object and send it.
     */
    public void update(JSONObject params) {
        mParams = params;


    }

}
