/*
 * Shows one album's photos in a three-column grid driven by PhotosDetailsActViewModel. Its single
 * activity-change stream carries view ids, status strings and Bundles, and this screen handles
 * each by payload type. The type extra picks the mode: 1 is the user's own album, with a
 * take-photo header at item index 0, and 2 hides the menu button. Batch-manage mode removes the
 * header and marks every item type 2; leaving it re-adds the header and marks the rest type 1. The
 * album reloads on every onResume, and a RESULT_OK from the settings screen also closes this
 * screen.
 */
package com.belvavex.smallpartner.ui.activity;

import android.content.Intent;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.databinding.ActivityPhotosDetailsBinding;
import com.belvavex.smallpartner.model.MomentPicture;
import com.belvavex.smallpartner.model.MyPhotoBean;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.ui.view.ItemDecoration;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.PhotosDetailsActViewModel;

import java.util.ArrayList;

public class PhotosDetailsActivity extends BaseActivity<ActivityPhotosDetailsBinding, PhotosDetailsActViewModel> implements View.OnClickListener {
    private static final int SET_PHOTOS = 1;
    private PopupWindow mTopMenuPopupWindow;
    private int type;//1.自己2.其它
    /**
     * Read as an int extra (0 when missing) and forwarded to AddPhotosActivity and
     * PhotosSettingActivity.
     */
    private int idStr;
    private String name;
    private ArrayList<String> list = new ArrayList<>();
    @Override
    public int setLayout() {
        return R.layout.activity_photos_details;
    }

    @Override
    public Class<PhotosDetailsActViewModel> createViewModel() {
        return PhotosDetailsActViewModel.class;
    }

    @Override
    public void init() {
        // Defaults to 0 when the extra is absent, which matches neither the own-album mode nor the
        // other-user mode.
        type=getIntent().getIntExtra("type",0);
        idStr=getIntent().getIntExtra("idStr",0);
        name=getIntent().getStringExtra("name");
        name=getIntent().getStringExtra("name");
        LogUtil.e("idStr="+idStr);
        LogUtil.e("name="+name);
        // Copies the extras into the ViewModel so it can load and label the album.
        mViewModel.type.set(type);
        mViewModel.idStr.set(idStr);
        mViewModel.name.set(name);
        addStatusBar();
        getBinding().productsList.setLayoutManager(new GridLayoutManager(this, 3));
        getBinding().productsList.addItemDecoration(new ItemDecoration(this, 1, 15));
        getBinding().productsList.addItemDecoration(new ItemDecoration(this, 0, 5));
        initTopPopupWindow();
        // Hiding the menu button keeps batch manage and album settings out of reach, because the
        // popup is opened only through that button.
        if(2==type) {
            getBinding().ivHeaderRight1.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the menu popup once, from init. It is focusable, touchable and dismisses on outside
     * touches, and each of its two entries routes clicks to onClick.
     */
    private void initTopPopupWindow() {
        View popupView = getLayoutInflater().inflate(R.layout.layout_top_popup, null);
        LinearLayout ll_settingphotos = (LinearLayout) popupView.findViewById(R.id.ll_settingphotos);
        LinearLayout ll_batchmanage = (LinearLayout) popupView.findViewById(R.id.ll_batchmanage);
        ll_settingphotos.setOnClickListener(this);
        ll_batchmanage.setOnClickListener(this);

        mTopMenuPopupWindow = new PopupWindow(
                popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mTopMenuPopupWindow.setAnimationStyle(R.style.CustomPopWindowStyle);
        mTopMenuPopupWindow.setTouchable(true);
        mTopMenuPopupWindow.setOutsideTouchable(true);
        mTopMenuPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mTopMenuPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }
    public void addStatusBar() {
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
        }
    }

    @Override
    public void loadData() {
        // Each payload type means something different: a Long is only logged, an Integer is a
        // clicked view id, a String is a status or event name, and a Bundle carries a tapped grid
        // position.
        mViewModel.getActivityChange().observe(this, (station) -> {
            if (station instanceof Long) {
                LogUtil.e("banner click-itemview click");
            } else if (station instanceof Integer) {
                LogUtil.e("button click");
                switch ((int) station) {
                    case R.id.layout_header_left:
                        finish();
                        break;
                    case R.id.iv_header_right1:
                        // Drops the menu below viewPupupshow with no offset.
                        mTopMenuPopupWindow.showAsDropDown(getBinding().viewPupupshow, 0, 0);
                        break;
                    // Leaves batch mode. It hides the batch bar and done button, restores the menu
                    // button and re-adds the header. The loop starts at 1 to skip index 0, where
                    // the header sits, and resets every photo to type 1 before the grid refreshes.
                    case R.id.tv_header_right:
                        getBinding().llBatchmanage.setVisibility(View.GONE);
                    getBinding().tvHeaderRight.setVisibility(View.GONE);
                    getBinding().ivHeaderRight1.setVisibility(View.VISIBLE);
                    mViewModel.addTakePhotoHeader();
                    ObservableList<Object> itemsdata = mViewModel.getItems();
                    LogUtil.e("data=" + itemsdata.size());
                    for (int i = 1; i < itemsdata.size(); i++) {
                        LogUtil.e("data=" + itemsdata.get(i));
                        // Every item after index 0 must be a MyPhotoBean, or this cast throws.
                        MyPhotoBean myPhotoBean = (MyPhotoBean) itemsdata.get(i);
                        myPhotoBean.setType(1);
                    }
                    getBinding().productsList.getAdapter().notifyDataSetChanged();
                    break;
                    case R.id.tv_delete:
                        // Turns delete off and restores the normal title bar.
                        mViewModel.isdeleteenable .set(false);
                        getBinding().llBatchmanage.setVisibility(View.GONE);
                        getBinding().tvHeaderRight.setVisibility(View.GONE);
                        getBinding().ivHeaderRight1.setVisibility(View.VISIBLE);
                        break;
                    case R.id.tv_download:
                        ToastUtil.showShortToast("下载");
                        break;
                }
            } else if (station instanceof String) {
                switch ((String) station) {
                    // The start and complete strings bracket a load, so the dialog shown here is
                    // dismissed by the matching complete.
                    case "start":
                        showDialog("加载中");
                        break;
                    case "complete":
                        dismissDialog();
                        break;
                    // A tap on the take-photo header opens AddPhotosActivity with the album id,
                    // name and the ViewModel's originalnum.
                    case "header":
                        Intent intent = new Intent(this, AddPhotosActivity.class);
                        intent.putExtra("idStr",idStr);
                        intent.putExtra("name",name);
                        intent.putExtra("originalnum",mViewModel.originalnum.get());
                        startActivity(intent);
                        break;
                    // Refreshes the grid, then enables delete only while at least one item is
                    // selected. For example, three items with one selected give true; none
                    // selected gives false.
                    case "itemchange":
                        getBinding().productsList.getAdapter().notifyDataSetChanged();
                        ObservableList<Object> itemsdata = mViewModel.getItems();
                        boolean iscanenable = false;
                        LogUtil.e("data=" + itemsdata.size());
                        for (int i = 0; i < itemsdata.size(); i++) {
                            LogUtil.e("data=" + itemsdata.get(i));
                            MyPhotoBean myPhotoBean = (MyPhotoBean) itemsdata.get(i);
                            if (myPhotoBean.isSelected()) {
                                iscanenable = true;
                            }
                        }
                        if (iscanenable) {
                            mViewModel.isdeleteenable.set(true);
                        } else {
                            mViewModel.isdeleteenable.set(false);
                        }
                        break;
                }
            } else if (station instanceof Bundle) {
                // getInt returns 0 when the Bundle has no position key.
                int position = ((Bundle) station).getInt("position");
                LogUtil.e("position=" + position);
                ObservableList<Object> itemsdata = mViewModel.getItems();
                LogUtil.e("data=" + itemsdata.size());
                for (int i = 0; i < itemsdata.size(); i++) {
                    LogUtil.e("data=" + itemsdata.get(i));
                }
                Intent intent = new Intent(this, ImageGalleryActivity.class);
                ArrayList<MomentPicture> picture=new ArrayList<>();
                // In the own album (type 1) index 0 is the take-photo header, not a picture
                int header = 1 == type ? 1 : 0;
                // Only image paths are copied into the gallery list, starting past the header slot
                // when there is one.
                for (int i = header; i < itemsdata.size(); i++) {
                    MyPhotoBean myPhotoBean = (MyPhotoBean) itemsdata.get(i);
                    picture.add(new MomentPicture(myPhotoBean.getImage_path()));
                }
                intent.putParcelableArrayListExtra("picture",picture);
                // Position counts the header, so it is subtracted; in the own album position 1
                // opens picture 0.
                intent.putExtra("position",position-header);
                startActivity(intent);
                // Replaces the default transition with a fade between the two screens.
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Enters batch mode. It closes the popup, shows the batch bar and done button, hides
            // the menu button, and marks each remaining item type 2 before refreshing the grid.
            case R.id.ll_batchmanage:
                mTopMenuPopupWindow.dismiss();
                getBinding().llBatchmanage.setVisibility(View.VISIBLE);
                getBinding().tvHeaderRight.setVisibility(View.VISIBLE);
                getBinding().ivHeaderRight1.setVisibility(View.GONE);
                // Removing the header first leaves only photos for the loop below, which casts
                // every item.
                mViewModel.removeHeader(0);
                ObservableList<Object> itemsdata = mViewModel.getItems();
                LogUtil.e("data="+itemsdata.size());
                for(int i=0;i<itemsdata.size();i++){
                    LogUtil.e("data="+itemsdata.get(i));
                    MyPhotoBean myPhotoBean= (MyPhotoBean) itemsdata.get(i);
                    myPhotoBean.setType(2);
                }
                getBinding().productsList.getAdapter().notifyDataSetChanged();
                break;
            case R.id.ll_settingphotos:
                mTopMenuPopupWindow.dismiss();
                Intent intent = new Intent(this, PhotosSettingActivity.class);
                intent.putExtra("idStr",idStr);
                intent.putExtra("name",name);
                // The reply comes back in onActivityResult under SET_PHOTOS.
                startActivityForResult(intent, SET_PHOTOS);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from AddPhotosActivity, so photos added there
        // appear without a manual refresh.
        mViewModel.loadEssayData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SET_PHOTOS:
                // RESULT_OK from the settings screen closes this screen as well; any other result
                // leaves it open.
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
