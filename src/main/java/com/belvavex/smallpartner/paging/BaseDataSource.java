/*
 * Base for page-keyed sources that fetch Object items over HTTP. Callers store a JSONObject
 * through update. Before each request, subclasses call initParams to write paging fields into it,
 * send its text, and may post request status to mStatusLiveData.
 */
package com.belvavex.smallpartner.paging;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.PageKeyedDataSource;
import android.support.annotation.NonNull;

import com.belvavex.smallpartner.net.HttpRequest;
import com.belvavex.smallpartner.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseDataSource extends PageKeyedDataSource<Integer, Object> {
    protected JSONObject mParams;
    public MutableLiveData<Integer> mStatusLiveData = new MutableLiveData<>();
    protected HttpRequest mHttpRequest = HttpRequest.getInstance();

    public void update(JSONObject params){
        mParams = params;
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Object> callback) {

    }

    /**
     * Writes into the very object passed to update, so update must run first. For example, size 20
     * and page 3 put "pageSize":20 and "pageNum":3, replacing any earlier values.
     */
    public void initParams(int pageSize,int pageNum){
        LogUtil.e("loadInitial;size:" + pageSize + ", pageNum:" + pageNum);
        final List<Object> result = new ArrayList<>();
        try {
            mParams.put("pageSize", pageSize)
                    .put("pageNum", pageNum);
            LogUtil.e(mParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
