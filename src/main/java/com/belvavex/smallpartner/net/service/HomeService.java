/*
 * Retrofit form POSTs, each sending JSON text in the jsonString field and getting back an
 * HttpResult. The payload is typed per call as HomeImgAndName, a List of Advertisement,
 * HomeBelowModel or MessResult. Responses are decoded by whatever converter is registered on the
 * Retrofit instance.
 */
package com.belvavex.smallpartner.net.service;

import com.belvavex.smallpartner.model.Advertisement;
import com.belvavex.smallpartner.model.HomeBelowModel;
import com.belvavex.smallpartner.model.HomeImgAndName;
import com.belvavex.smallpartner.model.MessNotice.MessResult;
import com.belvavex.smallpartner.net.HttpResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * updateUserGps posts to the same path as LoginService.updateUserGps, so either interface reaches
 * that endpoint, and both leave the reply untyped.
 */
public interface HomeService {
    //后台:查询区域五张图片和活动名称
    @FormUrlEncoded
    @POST("user/selectActivityPhoto.do")
    Call<HttpResult<HomeImgAndName>> selectActivityPhoto(@Field("jsonString") String jsonString);

    //后台:查询广告图
    @FormUrlEncoded
    @POST("backedApp/selectAppAdPhoto.do")
    Call<HttpResult<List<Advertisement>>> selectAppAdPhoto(@Field("jsonString") String jsonString);

    //后台:条件查询发布，报名和历史活动
    @FormUrlEncoded
    @POST("user/selectHomeBelow.do")
    Call<HttpResult<HomeBelowModel>> selectHomeBelow(@Field("jsonString") String jsonString);

    //后台:查询消息推送情况
    @FormUrlEncoded
    @POST("user/selectMsgPush.do")
    Call<HttpResult<MessResult>> selectMsgPush(@Field("jsonString") String jsonString);

    //后台:地图显示（用户ID，经度,纬度）
    @FormUrlEncoded
    @POST("user/updateUserGps.do")
    Call<HttpResult> updateUserGps(@Field("jsonString") String jsonString);

}
