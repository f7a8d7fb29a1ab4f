package com.belvavex.smallpartner.util;

import java.util.Calendar;

public class AgeUtils {
    /**
     * One more than the whole years from a yyyy-MM-dd birth day to today, the form its callers
     * read (they show one less); 0 when the date can't be read.
     */
    public static int getAgeFromBirthTime(String birthDay) {
        long millis = DateUtil.getStringToDate(birthDay, "yyyy-MM-dd");
        if (millis == 0) {
            return 0;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        // Year difference, less one while this year's birthday is still ahead: born in June,
        // checked in May 24 years later gives 23.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // A future birth day counts as 0, so any readable date gives at least 1.
        return Math.max(age, 0) + 1;
    }
}
