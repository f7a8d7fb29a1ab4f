package com.belvavex.smallpartner.jpush;

import android.text.TextUtils;

public class ExampleUtil {
    /**
     * JPush takes tags and aliases made of letters, digits, Chinese characters and _!@#$&*+=.|
     */
    public static boolean isValidTagAndAlias(String s) {
        // Null and "" fail; otherwise the whole string must match, one character or more.
        return !TextUtils.isEmpty(s) && s.matches("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");
    }
}
