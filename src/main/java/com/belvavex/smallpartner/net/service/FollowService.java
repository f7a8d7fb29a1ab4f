/*
 * Retrofit form POSTs for follow relations, each sending its request as JSON text in a single
 * jsonString field. The two queries decode typed replies, MineFocusModel and FocusMineModel, while
 * the follow and unfollow calls return HttpResult with no payload type.
 */
package com.belvavex.smallpartner.net.service;

import com.belvavex.smallpartner.model.FocusMineModel;
import com.belvavex.smallpartner.model.MineFocusModel;
import com.belvavex.smallpartner.net.HttpResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each returned Call runs once, through execute or enqueue, and must be cloned to send the same
 * request again.
 */
public interface FollowService {

    //朋友圈后台:后台返回我关注的人的用户uid
    @FormUrlEncoded
    @POST("circle/MySendFollow.do")
    Call<HttpResult<MineFocusModel>> MySendFollow(@Field("jsonString") String jsonString);

    //朋友圈后台:返回关注我的用户uid用户的状态
    @FormUrlEncoded
    @POST("circle/MySendFollowMeUid.do")
    Call<HttpResult<FocusMineModel>> MySendFollowMeUid(@Field("jsonString") String jsonString);

    //朋友圈后台:根据登录用户的uid和需要被关注的用户uid对他进行关注
    @FormUrlEncoded
    @POST("circle/sendFollowUid.do")
    Call<HttpResult> sendFollowUid(@Field("jsonString") String jsonString);

    //朋友圈后台:根据登录用户的uid和需要被关注的用户uid取消关注
    @FormUrlEncoded
    @POST("circle/deleteFollowUid.do")
    Call<HttpResult> deleteFollowUid(@Field("jsonString") String jsonString);

}
