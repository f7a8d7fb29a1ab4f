/*
 * Displays a swipeable pager of moment pictures passed in the intent, opening at the requested
 * position. onCreate reads the extras, then initComponent attaches an ImageAdapter and registers
 * this activity as its tap listener, so a tap runs the back action with a fade. getImage decodes a
 * local file scaled toward half the screen and rotated by its EXIF tag.
 */
package com.belvavex.smallpartner.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.adapter.ImageAdapter;
import com.belvavex.smallpartner.model.MomentPicture;
import com.belvavex.smallpartner.tencenttim.utils.FileUtil;
import com.belvavex.smallpartner.ui.view.ExceptionViewPager;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ImageGalleryActivity extends AppCompatActivity implements ImageAdapter.OnImageTabListener {

    private static String pathDiv = "/";
    /**
     * Uses internal files storage when external storage is not writable and the external cache
     * directory otherwise; the choice is made once, when the class loads.
     */
    private static File cacheDir = !FileUtil.isExternalStorageWritable() ? MyApp.getContext().getFilesDir() : MyApp.getContext()
            .getExternalCacheDir();

    private int position;
    private int type;
    private List<MomentPicture> list_picture;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_gallery);
        addStatusBar();
        // If "picture" is absent the list is null; position and type default to 0.
        list_picture = getIntent().getParcelableArrayListExtra("picture");

        position = getIntent().getIntExtra("position", 0);
        type = getIntent().getIntExtra("type", 0);
        initComponent();
    }

    private void initComponent() {
        ExceptionViewPager vp_image = (ExceptionViewPager) findViewById(R.id.vp_image);
        ImageAdapter imageAdapter = new ImageAdapter(type, list_picture);
        imageAdapter.setOnImageTabListener(this);
        vp_image.setAdapter(imageAdapter);
        // The current item is set only after the adapter is attached, because before that the
        // pager has no pages to select.
        vp_image.setCurrentItem(position);
    }

    public void addStatusBar(){
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = getWindow();
            //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#00B4FF"));//预设颜色
            //设置状态栏图标和字体颜色为深色，即黑色
            getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN );

        } else if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));//預設顏色
        }
    }

    @Override
    public void onTab() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so the fade pair replaces the default exit transition of
        // the finishing activity.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    private Bitmap getImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions without allocating pixels, so the sample size
        // can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;

        int w = options.outWidth;
        int h = options.outHeight;
        int hh;
        int ww;

        // The target box is half the screen along the image's longer side, with the other side
        // scaled to keep the aspect ratio; for a 4000x3000 image on a 1080-wide screen, ww is 540
        // and hh is 405.
        if (w > h) {
            ww = getWindowManager().getDefaultDisplay().getWidth() / 2;
            hh = ww * h / w;
        } else {
            hh = getWindowManager().getDefaultDisplay().getHeight() / 2;
            ww = w * hh / h;
        }

        /**
         * 缩放比
         */
        int be = 1;

        if (h > hh || w > ww) {
            int halfH = h / 2;
            int halfW = w / 2;
            // Doubles the sample size while both halved sides still exceed the target; in the
            // example, 1500 and 2000 pass at 1 and 2, but 1500/4 is 375, which is not above 405,
            // so be ends at 4 and the decode is about 1000x750.
            while (halfH / be > hh && halfW / be > ww) {
                be *= 2;
            }
        }

        Bitmap bitmap = null;
        try {
            options.inSampleSize = be;

            Matrix m = new Matrix();
            Bitmap decoded = BitmapFactory.decodeFile(path, options);

            // A failed decode shows a toast and returns null; an IOException while reading EXIF
            // also leaves the result null.
            if (decoded == null) {
                Toast.makeText(this, "未找到文件", Toast.LENGTH_SHORT).show();
                bitmap = null;
            } else {
                ExifInterface exif = new ExifInterface(path);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                // Only the 90 and 180 degree tags rotate the bitmap; every other orientation,
                // including 270 and flips, is returned as decoded.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        m.postRotate(90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        m.postRotate(180);
                        break;
                    default:
                        break;
                }

                bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), m, true);
            }
        } catch (IOException e) {

        }

        return bitmap;
    }
}
