package com.belvavex.smallpartner;

import android.app.Activity;

import com.belvavex.smallpartner.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start command (tools/start), not a test: starts the backend stand-in, launches the app from
 * its launcher activity and prints the activity on screen once the splash has done its work.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // Falls back to 0 when -Dport is unset or not a number.
        AppRunner.startBackend(Integer.getInteger("port", 0));
        System.out.println("backend: " + System.getProperty("smallpartner.host"));
        AppRunner phone = new AppRunner();
        phone.launch(SplashActivity.class);
        // Runs the app for 5 seconds. A null result is printed as "nothing".
        Activity onScreen = phone.run(Duration.ofSeconds(5));
        System.out.println("on screen: " + (onScreen == null ? "nothing" : onScreen.getClass().getName()));
    }
}
