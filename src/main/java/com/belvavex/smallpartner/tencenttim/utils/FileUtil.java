package com.belvavex.smallpartner.tencenttim.utils;

import android.os.Environment;

import com.belvavex.smallpartner.MyApp;

import java.io.File;

/**
 * Files of the app's cache.
 */
public class FileUtil {
    public static boolean isExternalStorageWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * A new file in the cache for a photo about to be taken, or null when none can be made.
     */
    public static File getCacheFile() {
        // The external cache is used only while storage is mounted; otherwise the internal cache
        // is used. Either directory can come back null.
        File dir = isExternalStorageWritable() ? MyApp.getContext().getExternalCacheDir() : MyApp.getContext().getCacheDir();
        if (dir == null) {
            return null;
        }
        // Only the path is made here; the file is not created. The name comes from the millisecond
        // clock, so two calls in the same millisecond name the same file.
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
