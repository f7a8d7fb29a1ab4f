/*
 * Shows an HTML agreement page packaged with the app in a WebView. The back button in the header
 * closes the screen.
 */
package com.belvavex.smallpartner.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;

import com.belvavex.smallpartner.R;

/**
 * The user agreement, opened from the agreement link of the registration screen.
 */
public class WebViewActivity extends AppCompatActivity {
    private static final String AGREEMENT_URL = "file:///android_asset/agreement.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        findViewById(R.id.layout_header_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((WebView) findViewById(R.id.web_view)).loadUrl(AGREEMENT_URL);
    }
}
