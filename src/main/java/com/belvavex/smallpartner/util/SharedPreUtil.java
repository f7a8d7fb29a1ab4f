/*
 * Reads and writes strings in one private preferences file used by all callers.
 */
package com.belvavex.smallpartner.util;

import android.content.Context;

public class SharedPreUtil {
    private static final String NAME = "smallpartner";

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply() saves to disk in the background, but getString sees the new value at once.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
