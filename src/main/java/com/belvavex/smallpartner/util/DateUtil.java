package com.belvavex.smallpartner.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtil {
    /**
     * Milliseconds of the date written in the given pattern, or 0 when it can't be read.
     */
    public static long getStringToDate(String date, String pattern) {
        try {
            // A new formatter per call, since SimpleDateFormat is not thread-safe. A null date is
            // caught as well and gives 0.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
