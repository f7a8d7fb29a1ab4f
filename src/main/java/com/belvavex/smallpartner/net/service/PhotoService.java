/*
 * Retrofit form POSTs for albums and their pictures, each sending JSON text in the jsonString
 * field. The two queries return lists, an ArrayList of MyAlbumBean and an ArrayList of
 * MyPhotoBean. The four insert, update and delete calls return HttpResult with no payload type.
 */
package com.belvavex.smallpartner.net.service;

import com.belvavex.smallpartner.model.MyAlbumBean;
import com.belvavex.smallpartner.model.MyPhotoBean;
import com.belvavex.smallpartner.net.HttpResult;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The list replies are declared as concrete ArrayList types, so the converter registered on the
 * Retrofit instance must be able to build that class.
 */
public interface PhotoService {

    //后台:插入相册图片
    @FormUrlEncoded
    @POST("user/insertorUpdateMyPhoto.do")
    Call<HttpResult> insertorUpdateMyPhoto(@Field("jsonString") String jsonString);

    //后台:查询我创建的相册
    @FormUrlEncoded
    @POST("user/selectMyPhoto.do")
    Call<HttpResult<ArrayList<MyAlbumBean>>> selectMyPhoto(@Field("jsonString") String jsonString);

    //后台:根据相册Mapping名称查询图片
    @FormUrlEncoded
    @POST("user/selectPhotoList.do")
    Call<HttpResult<ArrayList<MyPhotoBean>>> selectPhotoList(@Field("jsonString") String jsonString);

    //后台:根据相册id来删除相册
    @FormUrlEncoded
    @POST("user/deleteMyPhoto.do")
    Call<HttpResult> deleteMyPhoto(@Field("jsonString") String jsonString);

    //后台:根据相册Map名称来删除相册里面的图片（circlePhoto）
    @FormUrlEncoded
    @POST("user/deletePhotoList.do")
    Call<HttpResult> deletePhotoList(@Field("jsonString") String jsonString);

    //后台:插入图片的地址集合
    @FormUrlEncoded
    @POST("user/insertPhotoUrl.do")
    Call<HttpResult> insertPhotoUrl(@Field("jsonString") String jsonString);
}
