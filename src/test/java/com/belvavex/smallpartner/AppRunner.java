package com.belvavex.smallpartner;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.belvavex.smallpartner.backend.BackendServer;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the phone's part for the tests and the start command: runs the backend stand-in, points
 * the app at it, starts the activities that the app asks for, and lets the main thread and the
 * network run until something is on screen.
 */
public final class AppRunner {
    private static BackendServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Starts the backend stand-in once (port 0: a free one) and points UrlPath at it. */
    public static synchronized void startBackend(int port) {
        if (server == null) {
            server = BackendServer.start(port);
            System.setProperty("smallpartner.host", "http://127.0.0.1:" + server.getPort() + "/buddy/");
        }
    }

    /** Posts jsonString to the backend stand-in (path as "user/login.do") and returns the reply. */
    public static String post(String path, String json) {
        Request request = new Request.Builder().url(System.getProperty("smallpartner.host") + path)
                .post(new FormBody.Builder().add("jsonString", json).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts an activity as the launcher does. */
    public <T extends Activity> T launch(Class<T> activityClass) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass).setup();
        stack.add(controller);
        return controller.get();
    }

    /** The activity on screen: the newest that is not finishing. */
    public Activity current() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Runs the main looper for the given time, with the background threads, opening each activity
     * that the app starts (explicit or through an intent filter of the manifest).
     */
    public Activity run(Duration duration) {
        long end = System.currentTimeMillis() + duration.toMillis();
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            openStarted();
            sleep(20);
        } while (System.currentTimeMillis() < end);
        return current();
    }

    /** Runs until the condition holds or ten seconds pass; returns whether it held. */
    public boolean runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            openStarted();
            sleep(20);
        }
        return true;
    }

    private void openStarted() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            ComponentName component = intent.getComponent();
            if (component == null) {
                ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
                if (info == null) {
                    continue;
                }
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
                intent.setComponent(component);
            }
            try {
                Class<? extends Activity> activityClass = Class.forName(component.getClassName()).asSubclass(Activity.class);
                stack.add(Robolectric.buildActivity(activityClass, intent).setup());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
