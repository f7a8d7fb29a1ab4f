/*
 * One Retrofit form POST sends JSON text in the jsonString field to circle/insertCircle.do, and
 * the reply is an HttpResult with no payload type.
 */
package com.belvavex.smallpartner.net.service;

import com.belvavex.smallpartner.net.HttpResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CircleService {
    //后台:发布圈子
    @FormUrlEncoded
    @POST("circle/insertCircle.do")
    Call<HttpResult> insertCircle(@Field("jsonString") String jsonString);

}
