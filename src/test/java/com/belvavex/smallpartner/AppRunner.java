package com.belvavex.smallpartner;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.belvavex.smallpartner.backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the phone's part for the tests and the start command: runs the backend stand-in, points
 * the app at it, starts the activities that the app asks for, and lets the main thread and the
 * network run until something is on screen.
 */
public final class AppRunner {
    private static BackendServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<Predicate<Intent>, Instrumentation.ActivityResult> answers = new LinkedHashMap<>();
    private final List<Waiting> waiting = new ArrayList<>();

    /** An activity opened for a result, which goes back to its caller when it finishes. */
    private static final class Waiting {
        final Activity caller;
        final Intent request;
        final Activity opened;

        Waiting(Activity caller, Intent request, Activity opened) {
            this.caller = caller;
            this.request = request;
            this.opened = opened;
        }
    }

    /** Starts the backend stand-in once (port 0: a free one) and points UrlPath at it. */
    public static synchronized void startBackend(int port) {
        if (server == null) {
            server = BackendServer.start(port);
            System.setProperty("smallpartner.host", "http://127.0.0.1:" + server.getPort() + "/buddy/");
        }
    }

    /**
     * Plays another app of the phone (a gallery, a crop screen): an activity started for a result
     * whose intent matches is not opened, and its caller gets this result instead.
     */
    public void answer(Predicate<Intent> request, int resultCode, Intent data) {
        answers.put(request, new Instrumentation.ActivityResult(resultCode, data));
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
            deliverResults();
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
            deliverResults();
            sleep(20);
        }
        return true;
    }

    private void openStarted() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            Activity caller = current();
            ShadowActivity.IntentForResult forResult = caller == null ? null : shadowOf(caller).peekNextStartedActivityForResult();
            boolean wantsResult = forResult != null && forResult.intent.filterEquals(intent);
            if (wantsResult) {
                shadowOf(caller).getNextStartedActivityForResult();
                Instrumentation.ActivityResult answer = answerFor(intent);
                if (answer != null) {
                    shadowOf(caller).receiveResult(intent, answer.getResultCode(), answer.getResultData());
                    continue;
                }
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
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, new Intent(intent).setComponent(component)).setup();
                stack.add(controller);
                if (wantsResult) {
                    waiting.add(new Waiting(caller, intent, controller.get()));
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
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

    /** Hands the result of each activity opened for one that has finished to its caller. */
    private void deliverResults() {
        for (Iterator<Waiting> it = waiting.iterator(); it.hasNext(); ) {
            Waiting w = it.next();
            if (w.opened.isFinishing()) {
                it.remove();
                shadowOf(w.caller).receiveResult(w.request, shadowOf(w.opened).getResultCode(), shadowOf(w.opened).getResultIntent());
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
