/*
 * Retrofit form POSTs for campaigns and themes, each sending JSON text in the jsonString field.
 * selectLiuYan, selectCampaignFriend, selectCampaignDetails and selectHoujiByFabu decode typed
 * replies: LeaveMess, an ArrayList of SelectPartnerBean, CompanionDetail and an ArrayList of
 * AfterWord. The other eight calls return HttpResult with no payload type.
 */
package com.belvavex.smallpartner.net.service;

import com.belvavex.smallpartner.model.AfterWord;
import com.belvavex.smallpartner.model.CompanionDetail;
import com.belvavex.smallpartner.model.LeaveMess;
import com.belvavex.smallpartner.model.SelectPartnerBean;
import com.belvavex.smallpartner.net.HttpResult;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * insertThemeTour, insertThemeSports and insertThemeHouji have one shape and differ only in path,
 * so the caller chooses among them. insertFeedback posts to the same path as
 * FeedBackService.insertFeedback.
 */
public interface PublishService {

    //后台: 查询留言列表
    @FormUrlEncoded
    @POST("user/selectLiuYan.do")
    Call<HttpResult<LeaveMess>> selectLiuYan(@Field("jsonString") String jsonString);

    //后台: 提交留言
    @FormUrlEncoded
    @POST("user/insertLiuYan.do")
    Call<HttpResult> insertLiuYan(@Field("jsonString") String jsonString);

    //后台: 提交签到
    @FormUrlEncoded
    @POST("user/insertCampaignSign.do")
    Call<HttpResult> insertCampaignSign(@Field("jsonString") String jsonString);

    //后台:条件查询已报名的自己的活跃度情况
    @FormUrlEncoded
    @POST("user/selectCampaignFriend.do")
    Call<HttpResult<ArrayList<SelectPartnerBean>>> selectCampaignFriend(@Field("jsonString") String jsonString);

    //后台:活动详情
    @FormUrlEncoded
    @POST("user/selectCampaignDetails.do")
    Call<HttpResult<CompanionDetail>> selectCampaignDetails(@Field("jsonString") String jsonString);


    //后台:活动报名
    @FormUrlEncoded
    @POST("user/insertCampaignFriend.do")
    Call<HttpResult> insertCampaignFriend(@Field("jsonString") String jsonString);

    //后台:根据报名者ID及好友城市生成主题
    @FormUrlEncoded
    @POST("user/insertThemeTour.do")
    Call<HttpResult> insertThemeTour(@Field("jsonString") String jsonString);

    //后台:根据报名者ID及好友城市生成主题--赛车
    @FormUrlEncoded
    @POST("user/insertThemeSports.do")
    Call<HttpResult> insertThemeSports(@Field("jsonString") String jsonString);

    //后台:根据报名者ID及好友城市生成主题--米其林
    @FormUrlEncoded
    @POST("user/insertThemeHouji.do")
    Call<HttpResult> insertThemeHouji(@Field("jsonString") String jsonString);

    //后台:活动后查询发布人后记
    @FormUrlEncoded
    @POST("user/selectHoujiByFabu.do")
    Call<HttpResult<ArrayList<AfterWord>>> selectHoujiByFabu(@Field("jsonString") String jsonString);


    //后台:意见反馈
    @FormUrlEncoded
    @POST("backed/insertFeedback.do")
    Call<HttpResult> insertFeedback(@Field("jsonString") String jsonString);

    //后台:退出主题讨论
    @FormUrlEncoded
    @POST("user/quitTheme.do")
    Call<HttpResult> quitTheme(@Field("jsonString") String jsonString);

}
