/*
 * Writes error messages to Logcat under one fixed tag; a null message prints as null.
 */
package com.belvavex.smallpartner.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "SmallPartner";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
