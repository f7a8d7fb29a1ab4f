/*
 * Room entity for one row of the zhuhulist table: an int primary key that the caller sets through
 * setId, a date string, and two lists of stories.
 */
package com.belvavex.smallpartner.db.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.belvavex.smallpartner.model.TopStoriesModel;

import java.util.List;

/**
 * One day of the daily list, kept in the table zhuhulist.
 */
@Entity(tableName = "zhuhulist")
public class ZhihuItemEntity {
    @PrimaryKey
    private int id;
    public String date;
    public List<ZhihuStoriesEntity> stories;
    public List<TopStoriesModel> top_stories;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<ZhihuStoriesEntity> getStories() {
        return stories;
    }
}
