/*
 * Two Retrofit form POSTs that send JSON text in the jsonString field and decode an ArrayList of
 * regions, AreaBean for selectRegion and ForeignArea for selectWaiGuoRegion.
 */
package com.belvavex.smallpartner.net.service;

import com.belvavex.smallpartner.model.AreaBean;
import com.belvavex.smallpartner.model.ForeignArea;
import com.belvavex.smallpartner.net.HttpResult;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * LoginService.selectRegion posts to the same path as selectRegion here but leaves the reply
 * untyped.
 */
public interface RegionService {

    //后台:条件查询国内区域集合
    @FormUrlEncoded
    @POST("user/selectRegion.do")
    Call<HttpResult<ArrayList<AreaBean>>> selectRegion(@Field("jsonString") String jsonString);

    //后台:条件查询国外区域集合
    @FormUrlEncoded
    @POST("user/selectWaiGuoRegion.do")
    Call<HttpResult<ArrayList<ForeignArea>>> selectWaiGuoRegion(@Field("jsonString") String jsonString);

}
