/*
 * Shows a short toast through the application context, so no activity is needed.
 */
package com.belvavex.smallpartner.util;

import android.widget.Toast;

import com.belvavex.smallpartner.MyApp;

public class ToastUtil {
    public static void showShortToast(String msg) {
        Toast.makeText(MyApp.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
