/*
 * Implements ZhihuDao against the zhuhulist table through Room's SQLite wrappers. The constructor
 * builds one insertion adapter whose statement binds the id, the date and the two JSON-encoded
 * list columns. insertAll runs that adapter inside a transaction. loadZhuhu maps the first row of
 * a descending-id query back into a ZhihuItemEntity and decodes the lists through DataConverter.
 */
package com.belvavex.smallpartner.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.belvavex.smallpartner.db.converter.DataConverter;
import com.belvavex.smallpartner.db.entity.ZhihuItemEntity;

@SuppressWarnings("unchecked")
public class ZhihuDao_Impl implements ZhihuDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfZhihuItemEntity;

  public ZhihuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZhihuItemEntity = new EntityInsertionAdapter<ZhihuItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `zhuhulist`(`id`,`date`,`stories`,`top_stories`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZhihuItemEntity value) {
        // Bind positions 1 to 4 follow the column order in createQuery; changing either one means
        // changing the other.
        stmt.bindLong(1, value.getId());
        if (value.date == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.date);
        }
        // The list is stored as JSON text from DataConverter, and SQL NULL is written only when
        // the converter returns null.
        final String _tmp = DataConverter.zhihuStoriesEntityToString(value.stories);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = DataConverter.topModelToString(value.top_stories);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
  }

  @Override
  public void insertAll(ZhihuItemEntity item) {
    // setTransactionSuccessful must run before endTransaction. If insert throws, the finally block
    // ends the transaction without that mark and the insert is rolled back.
    this.__db.beginTransaction();
    try {
      __insertionAdapterOfZhihuItemEntity.insert(item);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public ZhihuItemEntity loadZhuhu() {
    final String _sql = "SELECT * FROM zhuhulist  order by id desc";
    // The 0 means the query has no bound arguments; the acquired statement goes back to Room's
    // pool through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfStories = _cursor.getColumnIndexOrThrow("stories");
      final int _cursorIndexOfTopStories = _cursor.getColumnIndexOrThrow("top_stories");
      final ZhihuItemEntity _result;
      // Only the first row is read, which is the one with the highest id; an empty table yields
      // null rather than an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new ZhihuItemEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        _result.date = _cursor.getString(_cursorIndexOfDate);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStories);
        _result.stories = DataConverter.toZhihuStories(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTopStories);
        _result.top_stories = DataConverter.toTopModel(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when getColumnIndexOrThrow throws
      // because a named column is missing.
      _cursor.close();
      _statement.release();
    }
  }
}
