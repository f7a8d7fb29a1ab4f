/*
 * Two Retrofit form POSTs, each sending JSON text in the jsonString field. selectMegByUser decodes
 * a MessNotice, while updateMegByUser returns an HttpResult with no payload type.
 */
package com.belvavex.smallpartner.net.service;

import com.belvavex.smallpartner.model.MessNotice;
import com.belvavex.smallpartner.net.HttpResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MessageNoticeService {

    //后台:查询消息通知
    @FormUrlEncoded
    @POST("backed/selectMegByUser.do")
    Call<HttpResult<MessNotice>> selectMegByUser(@Field("jsonString") String jsonString);

    //后台:修改用户消息状态
    @FormUrlEncoded
    @POST("backed/updateMegByUser.do")
    Call<HttpResult> updateMegByUser(@Field("jsonString") String jsonString);

}
