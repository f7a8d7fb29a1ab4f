/*
 * Shows the user's photo albums in a two-column grid and sends the view model's events on to other
 * screens. init only styles the status bar and sets the grid layout. loadData observes the view
 * model's activity-change LiveData and chooses an action by the event's type: open a photo detail,
 * go back, show or hide the dialog, create an album, or open an album. onResume asks the view
 * model to load its data again every time the screen returns.
 */
package com.belvavex.smallpartner.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.WindowManager;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.databinding.ActivityMyPhotosBinding;
import com.belvavex.smallpartner.model.MyAlbumBean;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.viewmodel.MyPhotosActViewModel;

import java.io.Serializable;

/**
 * description :
 * 我的照片
 */
public class MyPhotosActivity extends BaseActivity<ActivityMyPhotosBinding, MyPhotosActViewModel> {
    @Override
    public int setLayout() {
        return R.layout.activity_my_photos;
    }

    @Override
    public Class<MyPhotosActViewModel> createViewModel() {
        return MyPhotosActViewModel.class;
    }

    @Override
    public void init() {
        addStatusBar();
        // A span count of 2 lays the items out two per row.
        getBinding().productsList.setLayoutManager(new GridLayoutManager(this, 2));
    }

    /**
     * Sets the fixed status-bar colour from API 21; from API 23 it also lays content under the bar
     * and uses dark status icons.
     */
    public void addStatusBar() {
        if (android.os.Build.VERSION.SDK_INT >= 23) {//方法是属于Android6.0（即Android API 23）的新特性，低于23则不识别。
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        } else if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
        }
    }

    @Override
    public void loadData() {
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                // A Long event is passed as the Serializable argument to the base class's
                // startActivity helper, which opens PhotosDetailsActivity.
                if (object instanceof Long) {
                    LogUtil.e("banner click-itemview click");

                    MyPhotosActivity.this.startActivity(PhotosDetailsActivity.class, (Serializable) object);
                } else if (object instanceof Integer) {
                    LogUtil.e("button click");

                    switch (((Integer) object).intValue()) {
                        case R.id.layout_header_left:
                            finish();
                            break;
                        default:
                            break;
                    }
                } else if (object instanceof String) {
                    // start and complete show and hide the progress dialog. header opens
                    // CreatePhotosActivity with an empty string as its argument. Other strings are
                    // ignored.
                    switch (((String) object)) {
                        case "start":
                            showDialog("加载中");
                            break;
                        case "complete":
                            dismissDialog();
                            break;
                        case "header":
                            MyPhotosActivity.this.startActivity(CreatePhotosActivity.class, "");
                            break;
                        default:
                            break;
                    }
                } else if (object instanceof MyAlbumBean) {
                    // An album event opens PhotosDetailsActivity with type 1 and the album's idStr
                    // and name as extras, unlike the Long event, which uses the helper.
                    MyAlbumBean mBean = (MyAlbumBean) object;
                    Intent intent = new Intent(MyPhotosActivity.this, PhotosDetailsActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("idStr", mBean.getIdStr());
                    intent.putExtra("name", mBean.getName());
                    MyPhotosActivity.this.startActivity(intent);
                }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so the data is loaded again after returning from the create or
        // detail screens.
        mViewModel.loadEssayData();
    }

}
