/*
 * Opens a date dialog and, when hour or minute is true, a 24-hour time dialog after it; both start
 * at the current moment and fill one Calendar, which is formatted with the caller's pattern.
 */
package com.belvavex.smallpartner.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Asks for a date, and then a time of day when hours or minutes are wanted, and answers it written
 * in the given pattern.
 */
public class TimePickerUtil2 {

    public interface TimerPickerCallBack {
        void onTimeSelect(String dateString);
    }

    public static void alertTimerPicker(final Activity activity, boolean year, boolean month, boolean day, final boolean hour,
                                        final boolean minute, boolean second, final String pattern, final TimerPickerCallBack callBack) {
        // Shared by both dialogs, so the picked date survives into the time step; fields no dialog
        // sets, such as seconds, keep the value from when the dialog opened, and a date-only pick
        // keeps the current time of day.
        final Calendar calendar = Calendar.getInstance();
        // The callback fires only when the user confirms; cancelling either dialog sends nothing.
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                // The dialog's month is 0-based, like Calendar.MONTH, so it passes straight
                // through.
                calendar.set(y, m, d);
                if (!hour && !minute) {
                    callBack.onTimeSelect(new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime()));
                    return;
                }
                // The last argument asks for 24-hour mode; the dialog starts at the current hour
                // and minute.
                new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int h, int min) {
                        calendar.set(Calendar.HOUR_OF_DAY, h);
                        calendar.set(Calendar.MINUTE, min);
                        callBack.onTimeSelect(new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime()));
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
