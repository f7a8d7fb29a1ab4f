/*
 * Robolectric tests of two web-backed screens, run against the backend that AppRunner starts
 * before each test. The first checks the address LoadUrlActivity loads into its WebView, then
 * fetches that address over plain HTTP to show the backend serves the page. The second calls the
 * essay page's script bridge directly in place of a tap on an image, and checks that the image's
 * address reaches ImageActivity.
 */
package com.belvavex.smallpartner.mine;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belvavex.smallpartner.AppRunner;
import com.belvavex.smallpartner.ui.activity.EssayDetailActivity;
import com.belvavex.smallpartner.ui.activity.ImageActivity;
import com.belvavex.smallpartner.ui.activity.LoadUrlActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web pages: LoadUrlActivity's page, and an essay's image opening full screen. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private final AppRunner phone = new AppRunner();

    @Before
    public void setUp() {
        AppRunner.startBackend(0);
    }

    @After
    public void tearDown() {
        phone.closeAll();
    }

    @Test
    public void loadUrlShowsThePageOfTheBackend() throws Exception {
        LoadUrlActivity page = phone.launch(LoadUrlActivity.class);
        // The WebView is the first child of the binding's root view.
        WebView web = (WebView) ((ViewGroup) page.getBinding().getRoot()).getChildAt(0);
        // Robolectric's shadow records the loadUrl call; the address is polled until one arrives.
        assertTrue(phone.runUntil(() -> shadowOf(web).getLastLoadedUrl() != null));
        String url = shadowOf(web).getLastLoadedUrl();
        // The page lives under the host given by the smallpartner.host system property.
        assertEquals(System.getProperty("smallpartner.host") + "sorder/test.html", url);
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, http.getResponseCode());
        // The \A delimiter makes next() return the whole response as one token, which must contain
        // a body tag.
        assertTrue(new Scanner(http.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("<body>"));
    }

    @Test
    public void essayImageOpensFullScreen() {
        // The essay id travels as a long under the key value.
        EssayDetailActivity essay = phone.launch(EssayDetailActivity.class, new Intent().putExtra("value", 7L));
        String image = System.getProperty("smallpartner.host") + "upload/a.jpg";
        // A tap on an image of the page calls this bridge (Robolectric's WebView runs no script).
        essay.getViewModel().getJSObject().openImage(image);
        assertTrue(phone.runUntil(() -> phone.current() instanceof ImageActivity));
        // The image's address must reach the full-screen screen unchanged, under the same value
        // key.
        assertEquals(image, phone.current().getIntent().getStringExtra("value"));
    }
}
