/*
 * One Retrofit form POST sends JSON text in the jsonString field to backed/insertFeedback.do,
 * which is the same path PublishService.insertFeedback uses.
 */
package com.belvavex.smallpartner.net.service;

import com.belvavex.smallpartner.net.HttpResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FeedBackService {
    //后台:后台问题反馈
    @FormUrlEncoded
    @POST("backed/insertFeedback.do")
    Call<HttpResult> insertFeedback(@Field("jsonString") String jsonString);
}
