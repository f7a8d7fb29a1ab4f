/*
 * Retrofit GET calls resolved against the client's base URL. getEssay and getTest return the raw
 * response body unconverted, while the two news calls decode typed results.
 */
package com.belvavex.smallpartner.net.service;

import com.belvavex.smallpartner.db.entity.ZhihuItemEntity;
import com.belvavex.smallpartner.model.ZhihuDetailModel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface EssayWebService {
    String DAY="latest";
    String RANDOM="random";

    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    @interface EssayType {
    }

    /**
     * The fixed dev=1 query is sent with every request, and type is URL-encoded into the path
     * segment.
     */
    @GET("article/{type}?dev=1")
    Call<ResponseBody> getEssay(@Path("type") String type);

    @GET("users")
    Call<ResponseBody> getTest();

    @GET("news/{type}")
    Call<ZhihuItemEntity> getZhihuList(@Path("type") String type);

    /**
     * Uses the same news/{...} template as getZhihuList, and the long id is written into the path
     * as its decimal text.
     */
    @GET("news/{id}")
    Call<ZhihuDetailModel> getZhihuDetail(@Path("id") long id);

}
