/*
 * The view model reports taps as view ids, and loading as "start" and "complete", through
 * getActivityChange. loadData subscribes to that before calling loadUserInfo. Text fields open a
 * picker or AreaActivity and write the choice into the matching ObservableField. Both image views
 * share one popup, and whichimage remembers which field the result belongs to. An image runs
 * through a chain of results: permission, album (0) or camera (1), a square UCrop crop,
 * ImagePreviewActivity (3), then updateImage. The request codes 0, 1, 3, UCrop.REQUEST_CROP and
 * SELECT_PSQS (10) must stay distinct.
 */
package com.belvavex.smallpartner.ui.activity;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.databinding.ActivityUserInfoBinding;
import com.belvavex.smallpartner.model.StringBean;
import com.belvavex.smallpartner.tencenttim.activity.ImagePreviewActivity;
import com.belvavex.smallpartner.tencenttim.utils.FileUtil;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.util.TimePickerUtil2;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.UserInfoActViewModel;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * The logged-in user's profile: loads the details, lets each field be changed with the same
 * pickers as registration (the sex can't be changed), and saves them.
 */
public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding, UserInfoActViewModel> implements View.OnClickListener {
    /**
     * Request code for AreaActivity. Its result carries the chosen place under "address".
     */
    private static final int SELECT_PSQS = 10;
    private PopupWindow mPhotoPopupWindow;
    /**
     * Set just before the camera starts. The camera writes the photo to this URI, so the camera
     * branch of onActivityResult reads the image from here, not from the returned intent.
     */
    private Uri fileUri;
    // 1 the avatar, 2 the ID card photo
    private int whichimage;

    @Override
    public int setLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    public Class<UserInfoActViewModel> createViewModel() {
        return UserInfoActViewModel.class;
    }

    @Override
    public void init() {
        // Inflated once with no parent. Cancel, camera and album all go to this activity's
        // onClick.
        View contentView = getLayoutInflater().inflate(R.layout.popup_avatar, null);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        contentView.findViewById(R.id.tv_photo).setOnClickListener(this);
        contentView.findViewById(R.id.tv_picture).setOnClickListener(this);
        // Made focusable, so a touch outside the popup or the back key closes it.
        mPhotoPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPhotoPopupWindow.setAnimationStyle(R.style.anim_popup_bottom);
    }

    @Override
    public void loadData() {
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (o instanceof Integer) {
                    // The emitted Integer is unboxed and compared with view ids. The same channel
                    // also carries the "start" and "complete" strings handled below.
                    switch ((int) o) {
                        case R.id.layout_header_left:
                        case R.id.tv_header_right://保存成功
                            finish();
                            break;
                        case R.id.tv_birthday:
                            // The picker hands back the date already formatted as yyyy-MM-dd, and
                            // it is stored unchanged.
                            TimePickerUtil2.alertTimerPicker(UserInfoActivity.this, true, true, true, false,
                                    false, false, "yyyy-MM-dd", new TimePickerUtil2.TimerPickerCallBack() {
                                        @Override
                                        public void onTimeSelect(String dateString) {
                                            mViewModel.birthday.set(dateString);
                                        }
                                    });
                            break;
                        case R.id.tv_constellation:
                            // The item text itself is stored. Picking the third entry, for
                            // example, stores "双子座" in constellation.
                            showOptions(mViewModel.constellation, "星座选择", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
                                    "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座");
                            break;
                        case R.id.tv_professiona:
                            showOptions(mViewModel.professiona, "职业选择", "公务员", "事业单位员工", "国企员工", "私企员工", "创业者", "自由人", "其它");
                            break;
                        case R.id.tv_incomeing:
                            showOptions(mViewModel.incoming, "收入选择", "5万以下", "5万-10万", "10万-20万", "20万-50万", "50万以上");
                            break;
                        case R.id.tv_height:
                            showOptions(mViewModel.height, "身高选择", "150以下", "150-160", "160-170", "170-180", "180以上");
                            break;
                        case R.id.tv_weight:
                            showOptions(mViewModel.weight, "体重选择", "40KG以下", "40KG-45KG", "45KG-50KG", "50KG-60KG", "60KG以上");
                            break;
                        case R.id.civ_userphoto:
                        case R.id.civ_idcard:
                            // Set before the popup appears and read only when the preview returns
                            // (request 3), so it selects the target field across the whole chain.
                            whichimage = (int) o == R.id.civ_userphoto ? 1 : 2;
                            // The popup is anchored to llComplete's window and placed at the
                            // bottom of the screen.
                            mPhotoPopupWindow.showAtLocation(getBinding().llComplete, Gravity.BOTTOM, 0, 0);
                            break;
                        case R.id.tv_nativeplace:
                            // The type 1 extra goes to AreaActivity. The choice comes back through
                            // onActivityResult under SELECT_PSQS.
                            startActivityForResult(new Intent(UserInfoActivity.this, AreaActivity.class).putExtra("type", 1), SELECT_PSQS);
                            break;
                    }
                } else if ("start".equals(o)) {
                    showDialog("加载中");
                } else if ("complete".equals(o)) {
                    dismissDialog();
                }
            }
        });
        mViewModel.loadUserInfo();
    }

    private void showOptions(final ObservableField<String> field, String title, String... items) {
        // onOptionsSelect gets only the selected index, options1, so this same list turns the
        // index back into the stored text.
        final ArrayList<StringBean> list = new ArrayList<>();
        for (String item : items) {
            list.add(new StringBean(item));
        }
        OptionsPickerView picker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                field.set(list.get(options1).getPickerViewText());
            }
        }).setTitleText(title).setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(18).build();
        // A single-level picker: options2 and options3 are not used.
        picker.setPicker(list);
        picker.show();
    }

    @Override
    public void onClick(View view) {
        // Every button closes the popup first, Cancel included. Cancel then does nothing more.
        mPhotoPopupWindow.dismiss();
        if (view.getId() == R.id.tv_cancel) {
            return;
        }
        // The request code doubles as the mode: 1 is camera (needs CAMERA), 0 is album (needs
        // WRITE_EXTERNAL_STORAGE). The same code returns in onRequestPermissionsResult and is
        // passed to pick.
        int request = view.getId() == R.id.tv_photo ? 1 : 0;
        String permission = request == 1 ? Manifest.permission.CAMERA : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, request);
        } else {
            pick(request);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is ever requested, so only its result is checked. An empty result
        // array counts as a denial and shows the toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pick(requestCode);
        } else {
            ToastUtil.showShortToast(requestCode == 1 ? "开启摄像头权限已被禁止" : "读取本地文件权限已被禁止");
        }
    }

    /** 0 picks from the album, 1 takes a photo. */
    private void pick(int request) {
        if (request == 0) {
            // Any image picker may answer. Its choice comes back as the Uri in data.getData().
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 0);
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File tempFile = FileUtil.getCacheFile();
        // If no app can take the photo, or no cache file can be made, nothing starts and the user
        // sees no message.
        if (intent.resolveActivity(getPackageManager()) != null && tempFile != null) {
            fileUri = Uri.fromFile(tempFile);
            startActivityForResult(intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled step at any point ends the chain, and no field changes.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 0 || requestCode == 1) {
            // The camera result is read from fileUri, the album result from the returned intent.
            Uri source = requestCode == 1 ? fileUri : data.getData();
            // Every crop writes to the same avatar.jpg in the internal cache, replacing the last
            // one, whether it is an avatar or an ID photo.
            Intent intent = UCrop.of(source, Uri.fromFile(new File(getCacheDir(), "avatar.jpg"))).getIntent(this);
            intent.putExtra(UCrop.Options.EXTRA_TOOL_BAR_COLOR, getResources().getColor(R.color.red_light));
            // Hiding the bottom controls and fixing a 1:1 ratio keeps the crop square.
            intent.putExtra(UCrop.Options.EXTRA_HIDE_BOTTOM_CONTROLS, true);
            intent.putExtra(UCrop.EXTRA_ASPECT_RATIO_X, 1f);
            intent.putExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 1f);
            intent.setClass(this, UCropActivity.class);
            startActivityForResult(intent, UCrop.REQUEST_CROP);
        } else if (requestCode == UCrop.REQUEST_CROP && UCrop.getOutput(data) != null) {
            // A crop result with no output Uri is ignored. The preview screen gets the cropped
            // file's path and returns a path under "path".
            startActivityForResult(new Intent(this, ImagePreviewActivity.class).putExtra("path", UCrop.getOutput(data).getPath()), 3);
        } else if (requestCode == 3) {
            File file = new File(data.getStringExtra("path"));
            // A missing or empty file shows 文件未找到 and is not uploaded.
            if (file.exists() && file.length() > 0) {
                // whichimage 1 updates userPhoto; any other value updates usercardPhoto.
                mViewModel.updateImage(file, whichimage == 1 ? mViewModel.userPhoto : mViewModel.usercardPhoto);
            } else {
                ToastUtil.showShortToast("文件未找到");
            }
        } else if (requestCode == SELECT_PSQS) {
            // The address string from AreaActivity goes directly into nativeplace.
            mViewModel.nativeplace.set(data.getStringExtra("address"));
        }
    }
}
