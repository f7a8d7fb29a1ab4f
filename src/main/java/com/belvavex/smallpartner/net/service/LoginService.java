/*
 * Retrofit calls for accounts and user data. Eight form POSTs each send JSON text in the
 * jsonString field, and uploadFile sends a multipart body instead. login, sendPhoneValid,
 * userDetails and uploadFile decode typed replies (LoginUser, PhoneCodeResponse, User and
 * ImageModel), and the rest return HttpResult with no payload type.
 */
package com.belvavex.smallpartner.net.service;

import com.belvavex.smallpartner.model.ImageModel;
import com.belvavex.smallpartner.model.LoginUser;
import com.belvavex.smallpartner.model.PhoneCodeResponse;
import com.belvavex.smallpartner.model.User;
import com.belvavex.smallpartner.net.HttpResult;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * selectRegion shares its path with RegionService.selectRegion but leaves the reply untyped, and
 * updateUserGps shares its path with HomeService. uploadFile sends one caller-built part, which
 * carries its own field name and body, with no jsonString field.
 */
public interface LoginService {

    //后台:注册
    @FormUrlEncoded
    @POST("user/register.do")
    Call<HttpResult> register(@Field("jsonString") String jsonString);

    //后台:登录
    @FormUrlEncoded
    @POST("user/login.do")
    Call<HttpResult<LoginUser>> login(@Field("jsonString") String jsonString);

    //后台:忘记用户密码
    @FormUrlEncoded
    @POST("user/forgetUserAccount.do")
    Call<HttpResult> forgetUserAccount(@Field("jsonString") String jsonString);

    //后台:重置密码
    @FormUrlEncoded
    @POST("user/resetPassword.do")
    Call<HttpResult> resetPassword(@Field("jsonString") String jsonString);

    //后台:条件查询区域集合
    @FormUrlEncoded
    @POST("user/selectRegion.do")
    Call<HttpResult> selectRegion(@Field("jsonString") String jsonString);

    //后台:短信验证
    @FormUrlEncoded
    @POST("user/sendPhoneValid.do")
    Call<HttpResult<PhoneCodeResponse>> sendPhoneValid(@Field("jsonString") String jsonString);

    //后台:地图显示（用户ID，经度,纬度）
    @FormUrlEncoded
    @POST("user/updateUserGps.do")
    Call<HttpResult> updateUserGps(@Field("jsonString") String jsonString);

    //后台:个人信息(根据用户id)
    @FormUrlEncoded
    @POST("user/userDetails.do")
    Call<HttpResult<User>> userDetails(@Field("jsonString") String jsonString);

    //后台:单照片上传
    @Multipart
    @POST("file/fileUpload.do")
    Call<HttpResult<ImageModel>> uploadFile(@Part MultipartBody.Part file);
}
