/*
 * Two Retrofit form POSTs that send JSON text in the jsonString field and both decode the reply as
 * MyPublishModel. They differ only in path, selectFaBuCampaign versus selectBaoMingCampaign.
 */
package com.belvavex.smallpartner.net.service;

import com.belvavex.smallpartner.model.MyPublishModel;
import com.belvavex.smallpartner.net.HttpResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MyPublishService {


    //后台:我的发布
    @FormUrlEncoded
    @POST("user/selectFaBuCampaign.do")
    Call<HttpResult<MyPublishModel>> selectFaBuCampaign(@Field("jsonString") String jsonString);

    //后台:我的报名
    @FormUrlEncoded
    @POST("user/selectBaoMingCampaign.do")
    Call<HttpResult<MyPublishModel>> selectBaoMingCampaign(@Field("jsonString") String jsonString);
}
