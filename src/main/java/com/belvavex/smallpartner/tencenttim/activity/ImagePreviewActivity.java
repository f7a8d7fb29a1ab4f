/*
 * Previews a local image and lets the caller accept it. The path extra is decoded at reduced size
 * and shown; the header's left view just closes the screen, while the right view sets RESULT_OK
 * with the same path before closing.
 */
package com.belvavex.smallpartner.tencenttim.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.belvavex.smallpartner.R;

/**
 * Shows the image at the "path" extra. Confirm answers RESULT_OK with the same "path"; back
 * answers RESULT_CANCELED.
 */
public class ImagePreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        // Final so both click listeners below can use it.
        final String path = getIntent().getStringExtra("path");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes every second pixel in each direction, so a 4000×3000 photo becomes 2000×1500 and
        // needs a quarter of the memory.
        options.inSampleSize = 2;
        ((ImageView) findViewById(R.id.iv_image)).setImageBitmap(BitmapFactory.decodeFile(path, options));
        findViewById(R.id.layout_header_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No setResult here, so the caller gets the Activity default, RESULT_CANCELED.
                finish();
            }
        });
        findViewById(R.id.tv_header_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putExtra("path", path));
                finish();
            }
        });
    }
}
