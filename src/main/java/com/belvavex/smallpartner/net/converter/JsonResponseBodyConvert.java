/*
 * Turns a Retrofit response body into T by reading all of it into one string, which also closes
 * the body, and parsing that string with the supplied Gson TypeAdapter.
 */
package com.belvavex.smallpartner.net.converter;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class JsonResponseBodyConvert<T> implements Converter<ResponseBody, T> {

    private final TypeAdapter<T> mAdapter;

    public JsonResponseBodyConvert(TypeAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public T convert(ResponseBody response) throws IOException {
        return mAdapter.fromJson(response.string());
    }
}
