/*
 * Checks the guest start path: the backend is started before each test, SplashActivity is
 * launched, and the run must end with HomeActivity on screen without any sign-in step.
 */
package com.belvavex.smallpartner;

import com.belvavex.smallpartner.ui.activity.HomeActivity;
import com.belvavex.smallpartner.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final AppRunner phone = new AppRunner();

    @Before
    public void setUp() {
        AppRunner.startBackend(0);
    }

    @Test
    public void guestLaunchReachesHome() {
        phone.launch(SplashActivity.class);
        assertTrue(phone.runUntil(() -> phone.current() instanceof HomeActivity));
    }
}
