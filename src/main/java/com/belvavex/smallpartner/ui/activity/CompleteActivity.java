/*
 * Collects a new user's profile details after sign-up or third-party login and pushes each choice
 * into the bound view model's observable fields. The view model emits clicked view ids and loading
 * states through its activity-change LiveData, and loadData routes each id to a picker, dialog,
 * popup or child screen. One options picker is shared by the constellation, sex, occupation,
 * income, height and weight fields, so the `selected` code and the `optionsitems` list must be set
 * before each show. Avatar and ID card images follow a chain of activity results: camera or
 * gallery, then UCrop, then an image preview, then an upload through the view model. Native place
 * comes back from AreaActivity as an address string.
 */
package com.belvavex.smallpartner.ui.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.address.GetJsonDataUtil;
import com.belvavex.smallpartner.address.JsonBean;
import com.belvavex.smallpartner.databinding.ActivityCompleteBinding;
import com.belvavex.smallpartner.model.StringBean;
import com.belvavex.smallpartner.tencenttim.activity.ImagePreviewActivity;
import com.belvavex.smallpartner.tencenttim.utils.FileUtil;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.TimePickerUtil2;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.CompleteActViewModel;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;

public class CompleteActivity extends BaseActivity<ActivityCompleteBinding,CompleteActViewModel> implements View.OnClickListener {
    /**
     * Path returned by the image preview screen; it is the file handed to uploadFile.
     */
    private String path;
    private String openId;
    /**
     * Login type from the launching intent; it is 0 when the extra is absent.
     */
    private int open_type;
    /**
     * Where the camera app is told to write the photo; onActivityResult reads it back as the crop
     * source, because no image data is read from the camera's result intent.
     */
    private Uri fileUri;
    /**
     * Request code for the native-place screen; onActivityResult only accepts its result when the
     * result code is -1 (RESULT_OK).
     */
    private static final int SELECT_PSQS = 10;
    /**
     * Bottom popup offering camera, gallery or cancel; it is built once in init and reused for
     * both the avatar and the ID card.
     */
    private PopupWindow mPhotoPopupWindow;
    /**
     * Single-column picker shared by all list fields; the field it writes to is decided by
     * `selected` when an item is chosen.
     */
    private OptionsPickerView pvCustomOptions;

    private int selected=0;//=1星座 =2性别 =3职业 =4收入 =5身高 =6体重

    @Override
    public int setLayout() {
        return R.layout.activity_complete;
    }

    @Override
    public Class<CompleteActViewModel> createViewModel() {
        return CompleteActViewModel.class;
    }

    @Override
    public void init() {
        // Identity and login type from the caller are copied into the view model so that its own
        // code can use them.
        openId=getIntent().getStringExtra("openId");
        open_type=getIntent().getIntExtra("open_type",0);
        LogUtil.e("openId="+openId);
        LogUtil.e("open_type="+open_type);
        mViewModel.openId.set(openId);
        mViewModel.open_type.set(open_type);
        // Styling and the two reusable pickers are set up here, before loadData can deliver any
        // click that shows them.
        addStatusBar();
        initPoPupWindow();//调整头像
        initOptionPicker();//配置选择项
        //直接注册需要传递的参数
        String phone=getIntent().getStringExtra("phone");
        String password=getIntent().getStringExtra("password");
        mViewModel.phone.set(phone);
        mViewModel.password.set(password);
    }
    /**
     * Colours the status bar; API 23 and above also get dark status bar icons and a layout drawn
     * under the bar, while API 21 and 22 only get the colour, and older versions are left
     * unchanged.
     */
    public void addStatusBar() {
        // 让布局延伸到状态栏
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置一个状态栏颜色
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
            //设置状态栏亮色模式
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= 21) {
            //设置一个状态栏颜色
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
        }
    }
    /**
     * Inflates the avatar-source popup and routes its three buttons to this activity's onClick,
     * which switches on their view ids.
     */
    private void initPoPupWindow() {
        // 一个自定义的布局，作为显示的内容
        View contentView = getLayoutInflater ().inflate (R.layout.popup_avatar, null);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        TextView tvPhoto = (TextView) contentView.findViewById (R.id.tv_photo);
        tvPhoto.setOnClickListener(this);
        TextView tvPicture = (TextView) contentView.findViewById (R.id.tv_picture);
        tvPicture.setOnClickListener(this);
        // The fourth argument makes the popup focusable, so it takes key and touch input while
        // shown.
        mPhotoPopupWindow=new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPhotoPopupWindow.setAnimationStyle(R.style.anim_popup_bottom);
        //设置SelectPicPopupWindow弹出窗体可点击
        mPhotoPopupWindow.setTouchable(true);
        mPhotoPopupWindow.setOutsideTouchable(true);
        // A non-null background drawable is set even though it holds no bitmap, because on older
        // platform versions PopupWindow only dismisses on outside touches when it has a
        // background.
        mPhotoPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // Any dismissal, including an outside touch, fades the activity window back to full
        // opacity.
        mPhotoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在Dismiss中恢复透明度
            public void onDismiss() {
                backgroundAlpha(CompleteActivity.this,1f);
            }
        });
    }
    /*背景渐变处理
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        final WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        ValueAnimator valueAnimator= ValueAnimator.ofFloat(lp.alpha,bgAlpha);
        // Dimming is switched on for any target below 1 and switched off only for an exact target
        // of 1.
        if (bgAlpha==1){
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }else{
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        valueAnimator.setDuration(250).addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Attributes are re-read on every frame, and alpha is set on that fresh copy, so
                // other attribute changes made during the animation are not overwritten.
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = (Float) animation.getAnimatedValue();
                context.getWindow().setAttributes(lp);
            }
        });
        valueAnimator.start();
    }
    /**
     * Items currently shown by pvCustomOptions; it is cleared and refilled before each show, so
     * picker indexes always refer to the list that was last displayed.
     */
    private ArrayList<StringBean> optionsitems=new ArrayList<>();
    /**
     * Which image the next upload belongs to: 1 avatar, 2 ID card, 0 neither; it is set before the
     * popup opens and read only at upload time.
     */
    private int whichimage=0;
    /**
     * Builds the shared picker once; the items and title are supplied later, for each field, just
     * before it is shown.
     */
    private void initOptionPicker(){
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the first column is used, so options1 indexes the list that was filled for
                // the current field.
                String tx = optionsitems.get(options1).getPickerViewText();
                LogUtil.e("item="+tx);
                // `selected` is still 0 if no field has opened the picker; in that case the chosen
                // text is discarded.
                if (selected==1){
                    mViewModel.constellation.set(tx);//星座
                }else if (selected==2){
                    mViewModel.sex.set(tx);//性别
                }else if (selected==3){
                    mViewModel.professiona.set(tx);//职业
                }else if (selected==4){
                    mViewModel.incoming.set(tx);//收入
                }else if (selected==5){
                    mViewModel.height.set(tx);//身高
                }else if (selected==6){
                    mViewModel.weight.set(tx);//体重
                }
            }
        })
                .setTitleText("")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(18)
                .build();
    }

    @Override
    public void loadData() {
        // The view model reports work for the activity through this LiveData: an Integer is the id
        // of the clicked view, and a String is a loading state.
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (o instanceof Integer){
                    LogUtil.e("button click");
                    switch ((int) o){
                        case R.id.layout_header_left:
                            finish();
                            break;
                        case R.id.tv_birthday://出生日期
                            // The boolean flags are passed straight to the picker helper, and the
                            // result arrives already formatted as year-month-day.
                            TimePickerUtil2.alertTimerPicker(CompleteActivity.this, true, true, true, false,
                                    false, false, "yyyy-MM-dd",  new TimePickerUtil2.TimerPickerCallBack() {
                                        @Override
                                        public void onTimeSelect(String dateString) {
                                            mViewModel.birthday.set(dateString);
                                        }
                                    });
                            break;
                        case R.id.tv_constellation:
                            // `selected` must be assigned before the picker shows, because its
                            // callback reads the value only when the user confirms.
                            selected=1;
                            //星座
                            optionsitems.clear();
                            optionsitems.add(new StringBean("白羊座"));
                            optionsitems.add(new StringBean("金牛座"));
                            optionsitems.add(new StringBean("双子座"));
                            optionsitems.add(new StringBean("巨蟹座"));
                            optionsitems.add(new StringBean("狮子座"));
                            optionsitems.add(new StringBean("处女座"));
                            optionsitems.add(new StringBean("天秤座"));
                            optionsitems.add(new StringBean("天蝎座"));
                            optionsitems.add(new StringBean("射手座"));
                            optionsitems.add(new StringBean("摩羯座"));
                            optionsitems.add(new StringBean("水瓶座"));
                            optionsitems.add(new StringBean("双鱼座"));
                            // setPicker takes the freshly filled list, so the callback's index
                            // maps into these twelve entries.
                            pvCustomOptions.setPicker(optionsitems);
                            pvCustomOptions.setTitleText("星座选择");
                            pvCustomOptions.show();
                            break;
                        case R.id.tv_professiona:
                            selected=3;
                            //职业
                            optionsitems.clear();
                            optionsitems.add(new StringBean("公务员"));
                            optionsitems.add(new StringBean("事业单位员工"));
                            optionsitems.add(new StringBean("国企员工"));
                            optionsitems.add(new StringBean("私企员工"));
                            optionsitems.add(new StringBean("创业者"));
                            optionsitems.add(new StringBean("自由人"));
                            optionsitems.add(new StringBean("其它"));
                            pvCustomOptions.setPicker(optionsitems);
                            pvCustomOptions.setTitleText("职业选择");
                            pvCustomOptions.show();
                            break;
                        case R.id.tv_incomeing:
                            selected=4;
                            //收入
                            optionsitems.clear();
                            optionsitems.add(new StringBean("5万以下"));
                            optionsitems.add(new StringBean("5万-10万"));
                            optionsitems.add(new StringBean("10万-20万"));
                            optionsitems.add(new StringBean("20万-50万"));
                            optionsitems.add(new StringBean("50万以上"));
                            pvCustomOptions.setPicker(optionsitems);
                            pvCustomOptions.setTitleText("收入选择");
                            pvCustomOptions.show();
                            break;
                        case R.id.tv_height:
                            selected=5;
                            //身高
                            optionsitems.clear();
                            optionsitems.add(new StringBean("150以下"));
                            optionsitems.add(new StringBean("150-160"));
                            optionsitems.add(new StringBean("160-170"));
                            optionsitems.add(new StringBean("170-180"));
                            optionsitems.add(new StringBean("180以上"));
                            pvCustomOptions.setPicker(optionsitems);
                            pvCustomOptions.setTitleText("身高选择");
                            pvCustomOptions.show();
                            break;
                        case R.id.tv_weight:
                            selected=6;
                            //体重
                            optionsitems.clear();
                            optionsitems.add(new StringBean("40KG以下"));
                            optionsitems.add(new StringBean("40KG-45KG"));
                            optionsitems.add(new StringBean("45KG-50KG"));
                            optionsitems.add(new StringBean("50KG-60KG"));
                            optionsitems.add(new StringBean("60KG以上"));
                            pvCustomOptions.setPicker(optionsitems);
                            pvCustomOptions.setTitleText("体重选择");
                            pvCustomOptions.show();
                            break;

                        case R.id.civ_userphoto://用户头像
                            // whichimage is recorded now because the image only comes back several
                            // activity results later, in uploadFile.
                            whichimage=1;
                            // The popup is anchored to the bottom of the root layout and the
                            // window is dimmed to half opacity while it is open.
                            mPhotoPopupWindow.showAtLocation(getBinding().llComplete, Gravity.BOTTOM, 0, 0);
                            backgroundAlpha(CompleteActivity.this, 0.5f);
                            break;
                        case R.id.civ_idcard://身份证
                            whichimage=2;
                            mPhotoPopupWindow.showAtLocation(getBinding().llComplete, Gravity.BOTTOM, 0, 0);
                            backgroundAlpha(CompleteActivity.this, 0.5f);
                            break;

                        case R.id.tv_sex://性别
                            // Sex does not open the picker directly: a confirmation dialog comes
                            // first, and its OK button opens the picker.
                            showDefineDialog();
                            break;
                        case R.id.tv_nativeplace: //籍贯
                            // Type 1 is passed to AreaActivity; the chosen address comes back
                            // under request code SELECT_PSQS.
                            Intent intent=new Intent(CompleteActivity.this, AreaActivity.class);
                            intent.putExtra("type",1);
                            startActivityForResult(intent,SELECT_PSQS);
                            break;
                        //注册完成
                        case R.id.tv_regcomplete:
                            finish();
                            break;
                    }
                }else if(o instanceof String){
                    switch ((String) o){
                        case "start"://开始加载
                            // "start" and "complete" bracket a view model operation with a
                            // blocking loading dialog; any other string is ignored.
                            showDialog("加载中");
                            break;
                        case "complete"://加载完成
                            dismissDialog();
                            break;
                    }
                }
            }
        });
    }
    /**
     * Kept as a field so that the button listeners can dismiss it; a new dialog is created on each
     * call.
     */
    Dialog defineDialog;
    /**
     * Shows a warning that the sex choice cannot be changed later, then opens the sex picker if
     * the user confirms; both buttons close the dialog, and the back key or an outside touch does
     * not.
     */
    private void showDefineDialog(){
        defineDialog=new Dialog(this);
        // requestFeature has to run before setContentView, otherwise the window rejects it.
        defineDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        defineDialog.setContentView(R.layout.inputdialog_content);
        defineDialog.setTitle(null);
        defineDialog.setCancelable(false);
        defineDialog.setCanceledOnTouchOutside(false);
        defineDialog.show();
        TextView tv_title=(TextView) defineDialog.findViewById(R.id.logindialog_title);
        tv_title.setText("提示");
        TextView tv_mess=(TextView) defineDialog.findViewById(R.id.logindialog_mess);
        tv_mess.setText("请如实选择,一旦提交,则不得修改");
        EditText et_yaoqing=(EditText) defineDialog.findViewById(R.id.et_yaoqingcode);
        // The shared dialog layout contains an input field that this prompt does not use, so it is
        // hidden.
        et_yaoqing.setVisibility(View.GONE);
        Button btn_cancel= defineDialog.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                defineDialog.dismiss();
            }
        });
        Button btn_ok = defineDialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                defineDialog.dismiss();
                //性别
                selected=2;
                optionsitems.clear();
                optionsitems.add(new StringBean("男"));
                optionsitems.add(new StringBean("女"));
                pvCustomOptions.setPicker(optionsitems);
                pvCustomOptions.setTitleText("性别选择");
                pvCustomOptions.show();
            }
        });

        Window dialogWindow = defineDialog.getWindow();
        // The default dialog background is replaced with a fully transparent colour.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        // The dialog takes 80% of the screen width; on a display 1080 px wide that is (int)(1080 *
        // 0.8) = 864 px.
        lp.width = (int)(d.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);
    }
    /**
     * Three parallel levels for the region picker: element i of the second list holds the cities
     * of province i, and element [i][c] of the third holds the areas of city c.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Builds the province, city and area levels from assets/province.json, then shows the region
     * picker.
     */
    private void initJsonData() {//解析数据
        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */
        String JsonData = new GetJsonDataUtil().getJson(this,"province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;
        // The index order is kept the same across all three levels, so one province index is valid
        // for each of them.
        for (int i=0;i<jsonBean.size();i++){//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）   == 三级菜单 省份->城市/区县->详细地址
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c=0; c<jsonBean.get(i).getCityList().size(); c++){//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        ||jsonBean.get(i).getCityList().get(c).getArea().size()==0) {
                    // A city without areas gets one empty entry, so every city still has a
                    // third-level list the picker can index.
                    City_AreaList.add("");
                }else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        LogUtil.e("2:" + Thread.currentThread().getName());
        //完成数据加载后，在主线程中刷新视图需要的操作
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.e("333:" + Thread.currentThread().getName());
                dismissDialog();
                showPickerView();
            }
        });
    }


    /**
     * Parses a JSON array string into JsonBean objects with Gson. On any failure, including bad
     * JSON or an element that is not an object (optJSONObject then gives null and toString
     * throws), it shows a toast and returns whatever was parsed before the failure, possibly an
     * empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortToast("加载数据失败");
        }
        return detail;
    }

    /**
     * Shows a two-level province and city picker; the area level built in initJsonData is not
     * passed to it.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx =options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2);
                mViewModel.nativeplace.set(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }


   /*选择头像*/
    @Override
    public void onClick(View view) {
        // Each branch closes the popup and restores the window alpha before acting on the choice.
        switch (view.getId()) {
            case R.id.tv_photo://拍照
                mPhotoPopupWindow.dismiss();
                backgroundAlpha(this,1f);
                // On API 23 and above a missing permission is requested and the click ends here;
                // onRequestPermissionsResult resumes with request code 1 for the camera.
                if (Build.VERSION.SDK_INT >= 23) {
                    // 验证是否许可权限
                    String[] mPermissionList = new String[]{Manifest.permission.CAMERA};
                    int checkCallPhonePermission = ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA);
                    if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions( mPermissionList, 1);
                        return;
                    }
                }
                takePhoto();
                break;
            case R.id.tv_picture://相册
                mPhotoPopupWindow.dismiss();
                backgroundAlpha(this,1f);
                if (Build.VERSION.SDK_INT >= 23) {
                    // 验证是否许可权限
                    String[] mPermissionList = new String[] {  Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    int checkCallPhonePermission = ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions( mPermissionList, 0);
                        return;
                    }
                }
                pickPicture();
                break;
            case R.id.tv_cancel:
                mPhotoPopupWindow.dismiss();
                backgroundAlpha(this,1f);
                break;
        }
    }
    /**
     * 请求权限回调
     *
     * @param requestCode  请求码
     * @param permissions  权限数组
     * @param grantResults 请求权限状态
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission codes 0 and 1 mirror the ones used in onClick; they are a separate channel
        // from the activity-result codes of the same values.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                // An empty result array counts as a denial and only shows a toast.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickPicture();
                } else {
                    ToastUtil.showShortToast("读取本地文件权限已被禁止");
                }
                break;
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    ToastUtil.showShortToast("开启摄像头权限已被禁止");
                }
                break;
        }
    }
    /**
     * 拍照
     */
    private void takePhoto() {
        // 激活相机
        Intent intent_photo = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens if no installed app can handle the capture intent.
        if (intent_photo.resolveActivity(getPackageManager()) != null) {//优先判断设备上是否有可接受处理拍照的活动
            // 创建用来保存照片的文件
            File tempFile = FileUtil.getCacheFile();
            if (tempFile != null) {
                // fileUri changes only when a cache file was created; otherwise the previous
                // value, or null, is passed as the output location.
                this.fileUri = Uri.fromFile(tempFile); //将文件地址转换为URI地址
            }
            intent_photo.putExtra(MediaStore.EXTRA_OUTPUT, this.fileUri);
            // Request code 1 marks a camera result in onActivityResult.
            startActivityForResult(intent_photo, 1);
        }
    }

    /**
     * 从相册选取图片
     */
    private void pickPicture() {
        // Request code 0 marks a gallery result, whose picked image URI is read from the result
        // intent.
        Intent intent_album = new Intent("android.intent.action.GET_CONTENT");
        intent_album.setType("image/*");
        startActivityForResult(intent_album, 0);
    }
    /**
     * 处理回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result flow: camera (1) or gallery (0) leads to UCrop, UCrop leads to the preview (3),
        // and the preview leads to the upload; SELECT_PSQS carries the native-place address.
        if (requestCode == 1) {
            // 打开相机
            if (resultCode == Activity.RESULT_OK) {  // 返回值为-1,代表拍照成功
                if(fileUri!=null){
                    // Both sources crop into the same cache file, so each crop overwrites the
                    // previous one.
                    Uri destUri = Uri.fromFile(new File(getCacheDir(), "avatar.jpg"));
                    // 使用裁剪工具裁剪拍照得到的图片
                    UCrop uCrop = UCrop.of(fileUri, destUri);
                    Intent intent = uCrop.getIntent(this);
                    // 设置主体颜色
                    intent.putExtra(UCrop.Options.EXTRA_TOOL_BAR_COLOR, getResources().getColor(R.color.red_light));
                    // 隐藏底部控件
                    intent.putExtra(UCrop.Options.EXTRA_HIDE_BOTTOM_CONTROLS, true);
                    // 准备启动Activity
                    intent.putExtra(UCrop.EXTRA_ASPECT_RATIO_X, 1f);
                    intent.putExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 1f);
                    intent.setClass(this, UCropActivity.class);
                    startActivityForResult(intent, UCrop.REQUEST_CROP);
                }
            }
        } else if (requestCode == 0) { //如果是从相册选择返回
            // 判断返回值是否正确
            if (resultCode == Activity.RESULT_OK && data != null) {
                // 获取返回的图片URI
                Uri destUri = Uri.fromFile(new File(getCacheDir(), "avatar.jpg"));
                UCrop uCrop = UCrop.of(data.getData(), destUri);
                // 准备启动UCrop
                Intent intent = uCrop.getIntent(this);
                // 设置主体颜色
                intent.putExtra(UCrop.Options.EXTRA_TOOL_BAR_COLOR, getResources().getColor(R.color.red_light));
                // 隐藏底部控件
                intent.putExtra(UCrop.Options.EXTRA_HIDE_BOTTOM_CONTROLS, true);
                // 准备启动Activity
                intent.putExtra(UCrop.EXTRA_ASPECT_RATIO_X, 1f);
                intent.putExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 1f);
                intent.setClass(this, UCropActivity.class);
                startActivityForResult(intent, UCrop.REQUEST_CROP);
            }
        } else if (requestCode == 3) {
            // 图片预览返回后上传图片
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The preview screen returns the path of the image that was confirmed.
                path = data.getStringExtra("path");
                File file = new File(path);
                // A missing or zero-length file is rejected with a toast instead of being
                // uploaded.
                if (file.exists() && file.length() > 0) {
                    uploadFile(path);
                } else {
                    ToastUtil.showShortToast("文件未找到");
                }

            }
        }else if (requestCode == UCrop.REQUEST_CROP) {//裁剪图片结果
            // 对返回值进行简单的判断
            if(data!=null){
                // UCrop's output URI points at the cropped cache file; its path is handed to the
                // preview.
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    showImagePreview(resultUri.getPath());
                } else {
                    ToastUtil.showShortToast("图片获取失败");
                }
            }

        }else if(resultCode==-1&&requestCode==SELECT_PSQS){
            // The address string from AreaActivity replaces the native place directly.
            String address=data.getStringExtra("address");
            LogUtil.e("address="+address);
            mViewModel.nativeplace.set(address);
        }
    }

    /**
     * 展示图片预览界面
     */
    private void showImagePreview(String path) {
        // A null path starts nothing; otherwise the preview's result comes back under request code
        // 3.
        if (path != null) {
            Intent intent = new Intent(this, ImagePreviewActivity.class);
            intent.putExtra("path", path);
            startActivityForResult(intent, 3);
        }
    }
    /**
     * 上传文件
     */
    private void uploadFile(String filePath) {
        // An empty or null path is ignored.
        if (!TextUtils.isEmpty(filePath)) {
            LogUtil.e("文件上传------");
            filePath.substring(filePath.lastIndexOf("."));
            // The target view model field follows whichimage; with 0, nothing is uploaded.
            if (1==whichimage){
                mViewModel.updateImage(new File(filePath),mViewModel.userPhoto);
            }else if (2==whichimage){
                mViewModel.updateImage(new File(filePath),mViewModel.usercardPhoto);
            }
        }
    }
}
