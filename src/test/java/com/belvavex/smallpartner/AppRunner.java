package com.belvavex.smallpartner;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;

import com.belvavex.smallpartner.backend.BackendServer;
import com.belvavex.smallpartner.ui.activity.HomeActivity;
import com.belvavex.smallpartner.ui.activity.SplashActivity;
import com.belvavex.smallpartner.util.SharedPreUtil;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the phone's part for the tests and the start command: runs the backend stand-in, points
 * the app at it, starts the activities that the app asks for, and lets the main thread and the
 * network run until something is on screen. As on a phone, the activity covered by a new one is
 * paused and stopped; when the one on top finishes it is destroyed, its result goes to the one that
 * started it for a result, and the one below is restarted and resumed.
 */
public final class AppRunner {
    private static BackendServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Activity started for a result → the one that started it and the request code. */
    private final Map<Activity, ShadowActivity.IntentForResult> requests = new HashMap<>();
    private final Map<Activity, Activity> callers = new HashMap<>();
    private final Set<Activity> stopped = new HashSet<>();
    private final Set<Activity> closed = new HashSet<>();
    /**
     * A phone's clock never goes back, but Robolectric restarts SystemClock for every test, and
     * libraries keep state by it across tests (AMap reuses a GPS fix for 5 s of elapsedRealtime).
     * So the first launch of a test comes a minute after the latest moment an earlier test ran to.
     */
    private static long clock;
    private boolean clockSet;
    /** Other apps of the phone (gallery, crop screen): what each answers when started for a result. */
    private final Map<Predicate<Intent>, Instrumentation.ActivityResult> answers = new LinkedHashMap<>();

    /** Starts the backend stand-in once (port 0: a free one) and points UrlPath at it. */
    public static synchronized void startBackend(int port) {
        if (server == null) {
            server = BackendServer.start(port);
            System.setProperty("smallpartner.host", "http://127.0.0.1:" + server.getPort() + "/buddy/");
            retrofitAsOnAndroid();
        }
    }

    /**
     * On a phone Retrofit hands its answers to the main thread; it does so when the VM reads as
     * Android's ("Dalvik"), else it calls back on OkHttp's threads. It chooses once, when its
     * Platform class loads, so that is done here while the VM name reads as on a phone.
     */
    private static void retrofitAsOnAndroid() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppRunner.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Runs the steps while the network is slow: the backend stand-in answers only once they are done. */
    public static void whileTheBackendIsSlow(Runnable steps) {
        try {
            Field lock = BackendServer.class.getDeclaredField("lock");
            lock.setAccessible(true);
            synchronized (lock.get(server)) {
                steps.run();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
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

    /**
     * Signs a user in as after an earlier login: saves the login token of the account (see
     * account) and starts the app, whose SplashActivity logs in to the server and IM and opens
     * HomeActivity. Returns the uid.
     */
    public String signIn(String phoneNumber) {
        JSONObject data = logIn(phoneNumber);
        try {
            SharedPreUtil.putString(RuntimeEnvironment.getApplication(), "token", data.getString("token"));
            String uid = data.getString("uid");
            launch(SplashActivity.class);
            if (!runUntil(() -> current() instanceof HomeActivity && uid.equals(MyApp.getUser_2().getUid()))) {
                throw new IllegalStateException("not signed in: " + phoneNumber);
            }
            return uid;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The account of a phone number on the backend stand-in, registered (password 123456, nick the
     * number) when it is new, without signing in; returns its uid.
     */
    public static String account(String phoneNumber) {
        try {
            return logIn(phoneNumber).getString("uid");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Registers the number when it is new and logs it in on the backend; returns the reply's data. */
    private static JSONObject logIn(String phoneNumber) {
        String account = "{\"phone\":\"" + phoneNumber + "\",\"password\":\"123456\"";
        post("user/register.do", account + ",\"nick\":\"" + phoneNumber + "\"}");
        try {
            return new JSONObject(post("user/login.do", account + "}")).getJSONObject("data");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Plays another app of the phone: an activity started for a result whose intent matches is not
     * opened, and its caller gets this result instead.
     */
    public void answer(Predicate<Intent> request, int resultCode, Intent data) {
        answers.put(request, new Instrumentation.ActivityResult(resultCode, data));
    }

    /** Starts an activity as the launcher does. */
    public <T extends Activity> T launch(Class<T> activityClass) {
        return launch(activityClass, null);
    }

    /** Starts an activity with the intent (its extras) that its caller in the app would give. */
    public <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        if (!clockSet) {
            clockSet = true;
            long behind = clock + 60000 - SystemClock.elapsedRealtime();
            if (behind > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(behind));
            }
        }
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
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
            followFocus();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            clock = Math.max(clock, SystemClock.elapsedRealtime());
            openStarted();
            closeFinished();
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
            followFocus();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            clock = Math.max(clock, SystemClock.elapsedRealtime());
            openStarted();
            closeFinished();
            sleep(20);
        }
        return true;
    }

    /** Robolectric keeps Activity.getCurrentFocus() apart from the window; on a phone it is the window's focused view. */
    private void followFocus() {
        for (ActivityController<? extends Activity> controller : stack) {
            Activity activity = controller.get();
            shadowOf(activity).setCurrentFocus(activity.getWindow().getCurrentFocus());
        }
    }

    private void openStarted() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // The instrumentation logs each start twice, plainly and with its request code: take both.
            ShadowActivity.IntentForResult forResult = stack.isEmpty() ? null
                    : shadowOf(stack.get(0).get()).getNextStartedActivityForResult();
            Instrumentation.ActivityResult answer = forResult == null || forResult.requestCode < 0 ? null : answerFor(intent);
            if (answer != null) {
                shadowOf(current()).callOnActivityResult(forResult.requestCode, answer.getResultCode(), answer.getResultData());
                continue;
            }
            ComponentName component = intent.getComponent();
            if (component == null) {
                ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
                if (info == null) {
                    continue;
                }
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            }
            try {
                Class<? extends Activity> activityClass = Class.forName(component.getClassName()).asSubclass(Activity.class);
                Activity caller = current();
                if (caller != null && !stopped.contains(caller)) {
                    controllerOf(caller).pause();
                }
                ActivityController<? extends Activity> started = Robolectric.buildActivity(activityClass, new Intent(intent).setComponent(component)).setup();
                if (caller != null && stopped.add(caller)) {
                    controllerOf(caller).stop();
                }
                stack.add(started);
                if (caller != null && forResult != null && forResult.requestCode >= 0) {
                    requests.put(started.get(), forResult);
                    callers.put(started.get(), caller);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Closes the app as the user does when done: every screen finishes and is destroyed. */
    public void closeAll() {
        for (ActivityController<? extends Activity> controller : stack) {
            controller.get().finish();
        }
        closeFinished();
    }

    /** Destroys the finished activities, hands on their results and brings back the one below. */
    private void closeFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            Activity activity = controller.get();
            if (!activity.isFinishing() || !closed.add(activity)) {
                continue;
            }
            if (!stopped.remove(activity)) {
                controller.pause().stop();
            }
            controller.destroy();
            Activity caller = callers.get(activity);
            Activity top = current();
            boolean back = top != null && stopped.remove(top);
            if (back) {
                controllerOf(top).restart();
            }
            if (caller != null && !caller.isFinishing()) {
                shadowOf(caller).callOnActivityResult(requests.get(activity).requestCode,
                        shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            if (back) {
                controllerOf(top).resume();
            }
        }
    }

    private Instrumentation.ActivityResult answerFor(Intent intent) {
        for (Map.Entry<Predicate<Intent>, Instrumentation.ActivityResult> answer : answers.entrySet()) {
            if (answer.getKey().test(intent)) {
                return answer.getValue();
            }
        }
        return null;
    }

    private ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new IllegalStateException("not on the stack: " + activity);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
