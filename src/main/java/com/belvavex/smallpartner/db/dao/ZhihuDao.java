/*
 * Declares Room's access to the zhuhulist table: loadZhuhu returns the row with the highest id, or
 * null when the table is empty, and insertAll writes one row.
 */
package com.belvavex.smallpartner.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.belvavex.smallpartner.db.entity.ZhihuItemEntity;

@Dao
public interface ZhihuDao {
    /**
     *获取最新知乎日报
     */
    @Query("SELECT * FROM zhuhulist  order by id desc")
    ZhihuItemEntity loadZhuhu();

    /**
     * On a primary-key conflict the existing row is replaced, so saving the same id twice leaves
     * one row holding the newest values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ZhihuItemEntity zhihuItemEntity);
}
