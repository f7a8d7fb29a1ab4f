package com.belvavex.smallpartner.net;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.WorkerThread;

import com.belvavex.smallpartner.constant.UrlPath;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpRequest {
    private Retrofit mRetrofit;
    private OkHttpClient mHttpClient;
    static class Holder {
        static HttpRequest httpRequest = new HttpRequest();
    }

    private HttpRequest sInstance;

    private HttpRequest() {
        if(mHttpClient == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            mHttpClient = new OkHttpClient.Builder()
                    .addNetworkInterceptor(loggingInterceptor)
                    .build();
        }
        mRetrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(UrlPath.host)
                .client(mHttpClient)
                // Answers on the main thread, as Retrofit does by itself only where it detects Android.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    public static HttpRequest getInstance() {
        return Holder.httpRequest;
    }

    @WorkerThread
    public <T> T createService(Class<T> service) {
        return mRetrofit.create(service);
    }
}
