/*
 * Builds the SQLite open helper for the app database and lazily hands out its one DAO. The
 * helper's delegate creates or drops the zhuhulist table and runs the registered callbacks on
 * create and on open. It also compares the live schema with the expected one when validating a
 * migration. The open callback stores the database and starts the invalidation tracker, which
 * watches zhuhulist. clearAllTables empties the table in a transaction, then checkpoints the
 * write-ahead log and vacuums.
 */
package com.belvavex.smallpartner.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.belvavex.smallpartner.db.dao.ZhihuDao;
import com.belvavex.smallpartner.db.dao.ZhihuDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The implementation of AppDatabase that Room's annotation processor would generate, written in
 * the form of the ZhihuDao_Impl beside it: the zhuhulist table and its DAO.
 */
@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile lets the unlocked read in zhihuDao see only a fully constructed instance published by
   * another thread.
   */
  private volatile ZhihuDao _zhihuDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version. The identity string is passed alongside it, so
    // changing the table definition means changing both.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `zhuhulist` (`id` INTEGER NOT NULL, `date` TEXT, `stories` TEXT, `top_stories` TEXT, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `zhuhulist`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker and the callbacks run, so both work against the
        // database that was just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsZhuhulist = new HashMap<String, TableInfo.Column>(4);
        // The last argument is the primary-key position: id is key column 1 and the others are 0,
        // meaning not part of the key. Only id is non-null, matching NOT NULL in the CREATE
        // statement.
        _columnsZhuhulist.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsZhuhulist.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsZhuhulist.put("stories", new TableInfo.Column("stories", "TEXT", false, 0));
        _columnsZhuhulist.put("top_stories", new TableInfo.Column("top_stories", "TEXT", false, 0));
        final TableInfo _infoZhuhulist = new TableInfo("zhuhulist", _columnsZhuhulist,
            new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingZhuhulist = TableInfo.read(_db, "zhuhulist");
        // Any difference in columns, types, nullability, keys or indices makes the open fail, and
        // both schemas are printed for comparison.
        if (! _infoZhuhulist.equals(_existingZhuhulist)) {
          throw new IllegalStateException("Migration didn't properly handle zhuhulist(com.belvavex.smallpartner.db.entity.ZhihuItemEntity).\n"
                  + " Expected:\n" + _infoZhuhulist + "\n"
                  + " Found:\n" + _existingZhuhulist);
        }
      }
    }, "zhuhulist-1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "zhuhulist");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread, since the delete, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `zhuhulist`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Running in finally means the checkpoint happens even if the delete failed. VACUUM is
      // skipped while an outer transaction is open, because SQLite refuses to vacuum inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ZhihuDao zhihuDao() {
    // Double-checked locking: the first read skips the lock once the DAO exists, and the second
    // check under the lock stops two threads from each creating a ZhihuDao_Impl.
    if (_zhihuDao != null) {
      return _zhihuDao;
    } else {
      synchronized(this) {
        if(_zhihuDao == null) {
          _zhihuDao = new ZhihuDao_Impl(this);
        }
        return _zhihuDao;
      }
    }
  }
}
