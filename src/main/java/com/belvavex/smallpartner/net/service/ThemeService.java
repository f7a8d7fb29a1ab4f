/*
 * One Retrofit GET to themes, with no parameters, decoding an HttpResult that wraps ThemesModel.
 */
package com.belvavex.smallpartner.net.service;

import com.belvavex.smallpartner.model.ThemesModel;
import com.belvavex.smallpartner.net.HttpResult;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ThemeService {

    @GET("themes")
    Call<HttpResult<ThemesModel>> getThemes();
}
