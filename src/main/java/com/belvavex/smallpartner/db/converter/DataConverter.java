/*
 * Lets Room store the two list fields of ZhihuItemEntity as JSON text and rebuild them on read,
 * using Gson in both directions. The methods form symmetric pairs: a list written by
 * zhihuStoriesEntityToString or topModelToString is read back by toZhihuStories or toTopModel.
 */
package com.belvavex.smallpartner.db.converter;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.belvavex.smallpartner.db.entity.ZhihuStoriesEntity;
import com.belvavex.smallpartner.model.TopStoriesModel;

import java.util.List;

public class DataConverter {

    @TypeConverter
    public static List<ZhihuStoriesEntity> toZhihuStories(String dataTemp) {
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the generic element type, so Gson builds
        // ZhihuStoriesEntity objects rather than generic maps; a null column string yields a null
        // list.
        List<ZhihuStoriesEntity> zhihuList = gson.fromJson(dataTemp,
                new TypeToken<List<ZhihuStoriesEntity>>() {
                }.getType());
        return zhihuList;
    }

    @TypeConverter
    public static String zhihuStoriesEntityToString(List<ZhihuStoriesEntity> zhihuStories) {
        Gson gson = new GsonBuilder().create();
        // A null list serializes as the text null, which the matching reader turns back into a
        // null list.
        return gson.toJson(zhihuStories);
    }

    @TypeConverter
    public static String topModelToString(List<TopStoriesModel> topStoriesModels) {
        Gson gson = new Gson();
        return gson.toJson(topStoriesModels);
    }

    @TypeConverter
    public static List<TopStoriesModel> toTopModel(String dataTemp) {
        Gson gson = new Gson();
        // Same TypeToken approach as toZhihuStories, here typed to TopStoriesModel elements.
        List<TopStoriesModel> zhihuList = gson.fromJson(dataTemp,
                new TypeToken<List<TopStoriesModel>>() {
                }.getType());
        return zhihuList;

    }
}
