package com.belvavex.smallpartner.tencenttim.utils;

import android.app.NotificationManager;
import android.content.Context;

import com.belvavex.smallpartner.MyApp;

/**
 * The chat message notifications of the app.
 */
public class PushUtil {
    /**
     * reset cancels only a notification posted under this ID.
     */
    private static final int PUSH_ID = 1;
    private static final PushUtil instance = new PushUtil();

    private PushUtil() {
    }

    public static PushUtil getInstance() {
        return instance;
    }

    /**
     * Clears the message notification, as after a new login.
     */
    public void reset() {
        NotificationManager manager = (NotificationManager) MyApp.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService can return null, and then there is nothing to cancel.
        if (manager != null) {
            manager.cancel(PUSH_ID);
        }
    }
}
