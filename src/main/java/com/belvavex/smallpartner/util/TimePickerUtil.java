package com.belvavex.smallpartner.util;

import android.app.Activity;

/**
 * Asks for a date, and then a time of day when hours or minutes are wanted, and answers it written
 * in the given pattern: the picker of TimePickerUtil2, reporting through this class's callback.
 */
public class TimePickerUtil {

    public interface TimerPickerCallBack {
        void onTimeSelect(String dateString);
    }

    /**
     * Passes every argument on unchanged. callBack runs once with the formatted text, or never
     * when a dialog is cancelled.
     */
    public static void alertTimerPicker(Activity activity, boolean year, boolean month, boolean day, boolean hour,
                                        boolean minute, boolean second, String pattern, final TimerPickerCallBack callBack) {
        TimePickerUtil2.alertTimerPicker(activity, year, month, day, hour, minute, second, pattern,
                new TimePickerUtil2.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String dateString) {
                        // Only the callback's interface type changes here.
                        callBack.onTimeSelect(dateString);
                    }
                });
    }
}
