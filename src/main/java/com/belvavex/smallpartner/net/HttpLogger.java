/*
 * Forwards every line produced by OkHttp's logging interceptor to LogUtil.e.
 */
package com.belvavex.smallpartner.net;

import com.belvavex.smallpartner.util.LogUtil;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        LogUtil.e(message);
    }
}
