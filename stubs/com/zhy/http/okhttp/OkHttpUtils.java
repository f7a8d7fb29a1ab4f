// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: the members the app
// calls. The HTTP work is handed on to OkHttp; answers come back on the main thread.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static final OkHttpClient sClient = new OkHttpClient();

    public static OkHttpClient getClient() {
        return sClient;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
