/*
 * Holds a single Room database named by DATABASE_NAME that stores ZhihuItemEntity rows and
 * converts their list fields through DataConverter. getInstance builds the database on its first
 * call, caches it in sInstance and logs whether the database file already exists. Later calls
 * return the cached object and ignore their arguments, and zhihuDao exposes the queries.
 */
package com.belvavex.smallpartner.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.belvavex.smallpartner.AppExecutors;
import com.belvavex.smallpartner.db.converter.DataConverter;
import com.belvavex.smallpartner.db.dao.ZhihuDao;
import com.belvavex.smallpartner.db.entity.ZhihuItemEntity;
import com.belvavex.smallpartner.util.LogUtil;

@Database(entities = {ZhihuItemEntity.class},exportSchema = false,version = 1)
@TypeConverters(value = DataConverter.class)
public abstract class AppDatabase extends RoomDatabase {


    /*单一实例数据库*/
    private static AppDatabase sInstance;
    public abstract ZhihuDao zhihuDao();
    @VisibleForTesting
    public static  final String DATABASE_NAME = "quaro";

    public static AppDatabase getInstance(Context context, final AppExecutors executors){
        if(sInstance == null){
            sInstance = buildDatabase(context,executors);
            // The existence check only writes a log line; it changes neither the instance nor the
            // file.
            sInstance.updateDatabaseCreated(context);
        }
        return sInstance;
    }

    private static AppDatabase buildDatabase(Context context, final AppExecutors executors){
        return Room.databaseBuilder(context,AppDatabase.class,DATABASE_NAME)
                .addCallback(new Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        super.onCreate(db);
                        LogUtil.e( "quaro, 创建回调中！");
                        executors.getmDiskIO().execute(new Runnable() {
                                                     @Override
                                                     public void run() {
                                                         getInstance(context,executors);
                                                     }
                                                 });
                    }
                })
                .build();
    }


    // Sleeps 4000 ms on the calling thread; an interrupt ends the sleep early and is dropped
    // without restoring the interrupt flag.
    private static void addDelay(){
        try{
            Thread.sleep(4000);
        }catch (InterruptedException e){
        }
    }

    private void updateDatabaseCreated(Context context) {
        // getDatabasePath resolves DATABASE_NAME inside the app's default database folder, the
        // same place Room's databaseBuilder puts the file for that name.
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            LogUtil.e("database" + DATABASE_NAME + " 已存在");
        } else {
            LogUtil.e("database " + DATABASE_NAME + "不存在");
        }
    }

}
