/*
 * Adapts Retrofit callbacks for HttpResult-wrapped responses into hooks. onHttpStart runs from the
 * constructor, then exactly one of onHttpSuccess, onHttpFaile or onHttpError, then onHttpComplete.
 * An optional BaseRefreshViewModel is set refreshing on start, then cleared and released on
 * completion.
 */
package com.belvavex.smallpartner.net;

import com.google.gson.Gson;
import com.belvavex.smallpartner.net.base.HttpStatus;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.viewmodel.base.BaseRefreshViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class HttpServiceCallback<T> implements Callback<HttpResult<T>> {
    private BaseRefreshViewModel mRefreshViewModel;

    public HttpServiceCallback() {
        this(null);
    }

    public HttpServiceCallback(BaseRefreshViewModel refreshViewModel) {
        mRefreshViewModel = refreshViewModel;
        // Because this runs inside the constructor, an override of onHttpStart sees subclass
        // fields before they are initialised.
        onHttpStart();
    }

    @Override
    public void onResponse(Call<HttpResult<T>> call, Response<HttpResult<T>> response) {
        HttpResult<T> body = response.body();
        // Retrofit leaves body null for non-2xx responses, so the HTTP code is reported here
        // instead of a payload status.
        if(body == null) {
            onHttpFaile(response.code(), "网络错误，请稍后再试");
        } else {
            LogUtil.e(new Gson().toJson(body));
            // Success depends on the status inside the payload, not the HTTP code.
            if(body.getStatus() == HttpStatus.RESULT_OK) {
                onHttpSuccess(body.getData(), body.getInfo());
            } else {
                onHttpFaile(body.getStatus(), body.getInfo());
            }
        }
        onHttpComplete();
    }

    @Override
    public void onFailure(Call<HttpResult<T>> call, Throwable t) {
        t.printStackTrace();
        onHttpError();
        onHttpComplete();
    }

    public abstract void onHttpSuccess(T data, String info);

    public void onHttpFaile(int code, String msg) {

    }

    public void onHttpError() {

    }

    public void onHttpComplete() {
        if(mRefreshViewModel != null) {
            mRefreshViewModel.setRefreshing(false);
            // Dropping the reference means a repeated onHttpComplete leaves the view model
            // untouched.
            mRefreshViewModel = null;
        }
    }

    public void onHttpStart() {
        if(mRefreshViewModel != null) {
            mRefreshViewModel.setRefreshing(true);
        }
    }
}
