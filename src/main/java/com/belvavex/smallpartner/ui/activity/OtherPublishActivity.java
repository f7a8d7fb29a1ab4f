/*
 * Runs a publishing form screen whose fields are filled by choosing rather than typing. Flat lists
 * share one options picker, and the selected code decides which view-model field gets the choice.
 * Address fields use a province/city/district picker built off the main thread from an assets JSON
 * file. Images come from a photo picker, and the user's coordinates come from a one-shot location
 * request that starts once permissions are granted. Clicks arrive as view ids on the view model's
 * activity-change stream, which also carries "start"/"complete" strings that show and hide the
 * publishing dialog. Values returned by other screens are handled in onActivityResult.
 */
package com.belvavex.smallpartner.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.adapter.ImagePickerAdapter;
import com.belvavex.smallpartner.address.GetJsonDataUtil;
import com.belvavex.smallpartner.address.JsonBean;
import com.belvavex.smallpartner.databinding.ActivityOtherPublishBinding;
import com.belvavex.smallpartner.model.StringBean;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.ui.view.DividerGridItemDecoration;
import com.belvavex.smallpartner.util.KeyBoardUtil;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.SharedPreUtil;
import com.belvavex.smallpartner.util.TimePickerUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.OtherPublishActViewModel;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import org.json.JSONArray;

/**
 * 其他类型发布
 */
public class OtherPublishActivity extends BaseActivity<ActivityOtherPublishBinding, OtherPublishActViewModel> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Grid adapter over list; onItemChildClick treats an item view type of 1 as the add cell and
     * any other type as a photo.
     */
    private ImagePickerAdapter imageAdapter;
    /**
     * The adapter holds this same list instance, and it is also passed to the photo picker as the
     * preselection. onActivityResult therefore refills it in place instead of replacing it, then
     * copies it into the view model's list.
     */
    private ArrayList<String> list = new ArrayList<>();                 //选择图片路径
    /**
     * One picker reused for every flat list. Each opener in loadData clears optionsitems, refills
     * it, hands it over with setPicker, sets a title and shows the picker. The listener built in
     * initOptionPicker then reads the choice back by index.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Holds only the list on screen now. The picker's options1 index is meaningful only against
     * the contents set by the most recent opener.
     */
    private ArrayList<StringBean> optionsitems = new ArrayList<>();
    /**
     * Set on the main thread just before the background parse starts, and read later by
     * showPickerView and its listener. Levels 3 and 5 write address, 4 and 6 write address2, and 2
     * writes nativeplace.
     */
    int level = 0;          //地址选择器级别，2、5、6：省市两级  3、4：省市区三级
    /**
     * Tags which field the shared picker fills: 1 activity type, 2 cost split, 3 the occupation
     * list (stored in study), 4 age, 5 constellation, 6 income, 7 sex, 8 height, 9 weight. Each
     * opener sets it just before show().
     */
    int selected = 0;
    /**
     * The three lists are index-aligned: options2Items.get(p).get(c) is the name of city c in
     * province p, and options3Items.get(p).get(c) is that city's district list.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Passed with the intent that opens AreaActivity, and matched in onActivityResult to read the
     * returned place.
     */
    private static final int SELECT_PSQS = 10;          //籍贯选择请求码
    /**
     * Kept as a field so the button listeners created inside showDefineDialog can dismiss it.
     */
    Dialog defineDialog;

    @Override
    public int setLayout(){
        return R.layout.activity_other_publish;
    }

    @Override
    public Class<OtherPublishActViewModel> createViewModel(){
        return OtherPublishActViewModel.class;
    }

    /**
     * Builds the three-column image grid around list and seeds the address field from the app's
     * cached city/area value. It then asks for permissions; location is started only from the
     * permission callbacks, not directly here.
     */
    @Override
    public void init(){
        addStatusBar();         //状态栏
        // Built once here; every list opener in loadData reuses this instance instead of building
        // a new picker.
        initOptionPicker();
        getBinding().rvAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        // White spacing of size 16 between grid cells.
        DividerGridItemDecoration itemDecoration = new DividerGridItemDecoration.Builder(this)
                .color(R.color.white).size(16).build();
        getBinding().rvAlbum.addItemDecoration(itemDecoration);

        imageAdapter = new ImagePickerAdapter(list);
        getBinding().rvAlbum.setAdapter(imageAdapter);
        // Taps on child views inside grid items are routed back to onItemChildClick on this
        // activity.
        imageAdapter.setOnItemChildClickListener(this);
        mViewModel.address.set(MyApp.getAddress_cityarea());
        checkPermission();
    }
    //状态栏
    public void addStatusBar() {
        // On API 23 and above the light-status-bar flag is added as well, so system icons draw
        // dark over the colored bar. On API 21–22 only the color is set, and below 21 the window
        // is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //取消半透明状态栏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // setStatusBarColor takes effect only when the window draws system bar backgrounds, so
            // translucency is cleared and this flag is added before the color is set.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //状态栏颜色
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
        }
    }

    /**
     * The listener is fixed when the picker is built, so it can tell the lists apart only through
     * selected. options2 and options3 are not read because every list given to this picker is
     * flat.
     */
    private void initOptionPicker(){//条件选择器初始化
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the list last passed to setPicker. For example, after the sex
                // opener, index 2 yields its third entry.
                String tx = optionsitems.get(options1).getPickerViewText();
                LogUtil.e("item="+tx);
                // For the activity type, the free-text subtype field is always shown with a hint
                // built from the label, the old subtype is cleared, and address is reset to the
                // cached city/area value before the special cases below run.
                if(selected==1){
                    mViewModel.sports.set(tx);
                    mViewModel.sports1.set("");
                    getBinding().etSports1.setVisibility(View.VISIBLE);
                    String hint="请输入"+tx+"类型";
                    getBinding().etSports1.setHint(hint);
                    getBinding().tvSports1.setVisibility(View.GONE);
                    mViewModel.address.set(MyApp.getAddress_cityarea());
                    // The custom choice opens an input dialog; its OK button later overwrites
                    // sports with the typed name.
                    if("自定义".equalsIgnoreCase(tx)){
                        showDefineDialog();
                        mViewModel.address.set(MyApp.getAddress_cityarea());
                    }else if("结伴拍视频".equalsIgnoreCase(tx)){
                        mViewModel.sports1.set("");
                        getBinding().etSports1.setVisibility(View.VISIBLE);
                        String hint1="请定义结伴拍视频";
                        getBinding().etSports1.setHint(hint1);
                        getBinding().tvSports1.setVisibility(View.GONE);
                        mViewModel.address.set(MyApp.getAddress_cityarea());
                    }else if("一起过七夕".equalsIgnoreCase(tx)){
                        mViewModel.sports1.set("");
                        getBinding().etSports1.setVisibility(View.VISIBLE);
                        String hint2="请输入活动名";
                        getBinding().etSports1.setHint(hint2);
                        getBinding().tvSports1.setVisibility(View.GONE);
                        mViewModel.address.set(MyApp.getAddress_cityarea());
                    }else if("拼车".equalsIgnoreCase(tx)){
                        mViewModel.sports1.set("");
                        getBinding().etSports1.setVisibility(View.VISIBLE);
                        String hint3="请输入拼车类型";
                        getBinding().etSports1.setHint(hint3);
                        getBinding().tvSports1.setVisibility(View.GONE);
                        getBinding().llMudidi.setVisibility(View.VISIBLE);
                        getBinding().llDetailmudidi.setVisibility(View.VISIBLE);
                        mViewModel.address.set(MyApp.getProvincecity());
                    }
                }else if(selected==2){
                    mViewModel.sharetype.set(tx);
                }else if(selected==3){
                    mViewModel.study.set(tx);
                }else if(selected==4){
                    mViewModel.age.set(tx);
                }else if(selected==5){
                    mViewModel.constellation.set(tx);
                }else if(selected==6){
                    mViewModel.incoming.set(tx);
                }else if(selected==7){
                    mViewModel.sex.set(tx);
                }else if(selected==8){
                    mViewModel.height.set(tx);
                }else if(selected==9){
                    mViewModel.weight.set(tx);
                }
            }
        })
                .setTitleText("")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(18)
                .build();
    }
    /**
     * Builds a new input dialog on every call. It can't be closed by the back key or an outside
     * touch. Cancel dismisses it and leaves sports as the picked label; OK replaces sports with
     * the typed text.
     */
    private void showDefineDialog() {//自定义活动名称
        defineDialog = new Dialog(this);
        // requestFeature must be called before setContentView, otherwise the platform throws.
        defineDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        defineDialog.setContentView(R.layout.inputdialog_content);
        defineDialog.setTitle(null);
        defineDialog.setCancelable(false);
        defineDialog.setCanceledOnTouchOutside(false);
        defineDialog.show();
        // These lookups work because setContentView has already inflated the layout into the
        // dialog.
        TextView tv_title1 = (TextView) defineDialog.findViewById(R.id.logindialog_title);
        tv_title1.setText("提示");
        TextView tv_title2 = (TextView) defineDialog.findViewById(R.id.logindialog_mess);
        tv_title2.setText("请输入自定义名称");
        final EditText et_nick=(EditText)defineDialog.findViewById(R.id.et_yaoqingcode);
        Button btn_cancel=(Button)defineDialog.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                defineDialog.dismiss();
            }
        });
        Button btn_ok=(Button)defineDialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String foldername=et_nick.getText().toString();
                // Empty input keeps the dialog open and only shows a toast.
                if (TextUtils.isEmpty(foldername)) {
                    ToastUtil.showShortToast("请输入自定义名称,不能为空");
                    return;
                }else{
                    LogUtil.e("foldername:"+foldername);
                    mViewModel.sports.set(foldername);
                    defineDialog.dismiss();
                }
            }
        });
        // Window styling is applied after show(): a transparent background so only the layout's
        // own background is drawn, centered, with width set to 80% of the display width, e.g. 864
        // px on a 1080 px wide screen.
        Window window = defineDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        Display d = window.getWindowManager().getDefaultDisplay();
        lp.width = (int) (d.getWidth() * 0.8);
        window.setAttributes(lp);
    }

    /**
     * Requests location and storage together, and success starts location. On failure, the two
     * concrete permissions are checked directly; if either is still missing, the whole request is
     * issued again, so the user keeps being asked until both are held.
     */
    private void checkPermission(){//请求获取定位权限
        AndPermission.with(this)
                .permission(Permission.LOCATION,Permission.STORAGE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        // Shows the library's rationale dialog when the system reports that an
                        // explanation is due before asking again.
                        AndPermission.rationaleDialog(OtherPublishActivity.this, rationale).show();
                    }
                })
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                        initLocation();
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        // Denials of other permissions in the groups are ignored: if write-storage
                        // and fine location are both held, location still starts.
                        if (AndPermission.hasPermission(OtherPublishActivity.this,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                && AndPermission.hasPermission(OtherPublishActivity.this,Manifest.permission.ACCESS_FINE_LOCATION) ) {
                            initLocation();
                        } else {
                            checkPermission();
                        }
                    }
                })
                .start();
    }

    /**
     * Called before every picker, date dialog or screen change so the keyboard is closed before it
     * appears.
     */
    private void hideSoftKeyBoard(){
        KeyBoardUtil.hide(this);
    }

    /**
     * Subscribes to the view model's event stream for this activity's lifecycle. Integer values
     * are clicked view ids, and String values are publishing status flags; values of any other
     * type are ignored.
     */
    @Override
    public void loadData() {
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (o instanceof Integer){
                    LogUtil.e("button click");
                    switch ((Integer)o){
                        case R.id.layout_header_left:           //返回事件
                            finish();
                            break;
                        case R.id.tv_time:                      //日期选择
                            hideSoftKeyBoard();
                            // The date string from the callback is stored unchanged in time.
                            TimePickerUtil.alertTimerPicker(OtherPublishActivity.this, true, true, true, false, false, false, "yyyy-MM-dd", new TimePickerUtil.TimerPickerCallBack() {
                                @Override
                                public void onTimeSelect(String date) {
                                    mViewModel.time.set(date);
                                }
                            });
                            break;
                        // Carpooling uses the two-level province/city picker (level 5); every
                        // other type uses the three-level picker ending at district (level 3). The
                        // JSON is parsed on the disk IO executor behind a loading dialog, and
                        // initJsonData returns to the main thread to show the picker.
                        case R.id.tv_address://地点选择1
                            hideSoftKeyBoard();
                            if(mViewModel.sports.get().equalsIgnoreCase("拼车")){
                                level=5;//初始化省市级别
                                showDialog("加载中");
                                ((MyApp) getApplication()).getExecutors().getmDiskIO().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        initJsonData();
                                    }
                                });
                            }else{
                                level=3;//初始化到区级别
                                showDialog("加载中");
                                ((MyApp) getApplication()).getExecutors().getmDiskIO().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        initJsonData();
                                    }
                                });
                            }
                            break;
                        // Same flow as the first address field, but levels 6 and 4 route the
                        // result into address2.
                        case R.id.tv_address2://地点选择2
                            hideSoftKeyBoard();
                            if(mViewModel.sports.get().equalsIgnoreCase("拼车")){
                                level=6;//初始化省市级别
                                showDialog("加载中");
                                ((MyApp) getApplication()).getExecutors().getmDiskIO().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        initJsonData();
                                    }
                                });
                            }else{
                                level=4;//初始化到区级别
                                showDialog("加载中");
                                ((MyApp) getApplication()).getExecutors().getmDiskIO().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        initJsonData();
                                    }
                                });
                            }
                            break;
                        case R.id.tv_sports://活动类型选择
                            hideSoftKeyBoard();
                            // The last list entry comes from shared preferences under key rmk,
                            // defaulting to an empty string, so the activity list always has ten
                            // entries.
                            String temp = SharedPreUtil.getString(OtherPublishActivity.this,"rmk","");
                            selected=1;
                            optionsitems.clear();
                            optionsitems.add(new StringBean("聚餐"));
                            optionsitems.add(new StringBean("租房"));
                            optionsitems.add(new StringBean("拼车"));
                            optionsitems.add(new StringBean("学习"));
                            optionsitems.add(new StringBean("创业"));
                            optionsitems.add(new StringBean("读书"));
                            optionsitems.add(new StringBean("兼职"));
                            optionsitems.add(new StringBean("自定义"));
                            optionsitems.add(new StringBean("结伴拍视频"));
                            optionsitems.add(new StringBean(temp));
                            pvCustomOptions.setPicker(optionsitems);
                            pvCustomOptions.setTitleText("活动选择");
                            pvCustomOptions.show();
                            break;
                        case R.id.tv_sports1:
                            hideSoftKeyBoard();
                            // Opens the ball-type list only when the subtype field currently
                            // equals the ball-selection label, ignoring case; otherwise it only
                            // shows a toast.
                            if("球类选择".equalsIgnoreCase(mViewModel.sports1.get())){//球类选择
                                selected=10;
                                optionsitems.clear();
                                optionsitems.add(new StringBean("篮球"));
                                optionsitems.add(new StringBean("排球"));
                                optionsitems.add(new StringBean("羽毛球"));
                                optionsitems.add(new StringBean("台球"));
                                optionsitems.add(new StringBean("棒球"));
                                optionsitems.add(new StringBean("高尔夫球"));
                                optionsitems.add(new StringBean("乒乓球"));
                                optionsitems.add(new StringBean("足球"));
                                pvCustomOptions.setPicker(optionsitems);
                                pvCustomOptions.setTitleText("球类选择");
                                pvCustomOptions.show();
                            }else{//无分类活动
                                ToastUtil.showShortToast("无分类活动");
                            }

                            break;
                        // Each opener from here on follows the same steps: set selected, refill
                        // optionsitems, pass it to the picker, set the title and show. The
                        // listener maps selected to the target field.
                        case R.id.tv_sex://性别选择
                            hideSoftKeyBoard();
                            selected=7;
                            optionsitems.clear();
                            optionsitems.add(new StringBean("不限"));
                            optionsitems.add(new StringBean("男"));
                            optionsitems.add(new StringBean("女"));
                            pvCustomOptions.setPicker(optionsitems);
                            pvCustomOptions.setTitleText("性别选择");
                            pvCustomOptions.show();
                            break;
                        case R.id.tv_height://身高选择
                            hideSoftKeyBoard();
                            selected=8;
                            optionsitems.clear();
                            optionsitems.add(new StringBean("不限"));
                            optionsitems.add(new StringBean("150以下"));
                            optionsitems.add(new StringBean("150-160"));
                            optionsitems.add(new StringBean("160-170"));
                            optionsitems.add(new StringBean("170-180"));
                            optionsitems.add(new StringBean("180以上"));
                            pvCustomOptions.setPicker(optionsitems);
                            pvCustomOptions.setTitleText("身高选择");
                            pvCustomOptions.show();
                            break;
                        case R.id.tv_weight://体重选择
                            hideSoftKeyBoard();
                            selected=9;
                            optionsitems.clear();
                            optionsitems.add(new StringBean("不限"));
                            optionsitems.add(new StringBean("40KG以下"));
                            optionsitems.add(new StringBean("40KG-45KG"));
                            optionsitems.add(new StringBean("45KG-50KG"));
                            optionsitems.add(new StringBean("50KG-60KG"));
                            optionsitems.add(new StringBean("60KG以上"));
                            pvCustomOptions.setPicker(optionsitems);
                            pvCustomOptions.setTitleText("体重选择");
                            pvCustomOptions.show();
                            break;
                        case R.id.tv_sharetype://分摊方式
                            hideSoftKeyBoard();
                            selected=2;
                            optionsitems.clear();
                            optionsitems.add(new StringBean("免费"));
                            optionsitems.add(new StringBean("AA"));
                            pvCustomOptions.setPicker(optionsitems);
                            pvCustomOptions.setTitleText("分摊方式");
                            pvCustomOptions.show();
                            break;
                        case R.id.tv_age://年龄选择
                            hideSoftKeyBoard();
                            selected=4;
                            optionsitems.clear();
                            optionsitems.add(new StringBean("不限"));
                            optionsitems.add(new StringBean("18岁以下"));
                            optionsitems.add(new StringBean("18-30岁"));
                            optionsitems.add(new StringBean("30-40岁"));
                            optionsitems.add(new StringBean("40岁以上"));
                            pvCustomOptions.setPicker(optionsitems);
                            pvCustomOptions.setTitleText("年龄选择");
                            pvCustomOptions.show();
                            break;
                        case R.id.tv_studyrecord://职业选择
                            hideSoftKeyBoard();
                            selected=3;
                            optionsitems.clear();
                            optionsitems.add(new StringBean("不限"));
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
                        case R.id.tv_income://收入选择
                            hideSoftKeyBoard();
                            selected=6;
                            optionsitems.clear();
                            optionsitems.add(new StringBean("不限"));
                            optionsitems.add(new StringBean("5万以下"));
                            optionsitems.add(new StringBean("5万-10万"));
                            optionsitems.add(new StringBean("10万-20万"));
                            optionsitems.add(new StringBean("20万-50万"));
                            optionsitems.add(new StringBean("50万以上"));
                            pvCustomOptions.setPicker(optionsitems);
                            pvCustomOptions.setTitleText("收入选择");
                            pvCustomOptions.show();
                            break;
                        case R.id.tv_constellation://星座选择
                            hideSoftKeyBoard();
                            selected=5;
                            optionsitems.clear();
                            optionsitems.add(new StringBean("不限"));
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
                            pvCustomOptions.setPicker(optionsitems);
                            pvCustomOptions.setTitleText("星座选择");
                            pvCustomOptions.show();
                            break;
                        // The hometown comes from another screen, not from the picker. Type 1 is
                        // passed as an extra, and the result is read in onActivityResult under
                        // SELECT_PSQS.
                        case R.id.tv_nativespace://籍贯选择
                            hideSoftKeyBoard();
                            Intent intent = new Intent(OtherPublishActivity.this, AreaActivity.class);
                            intent.putExtra("type",1);
                            startActivityForResult(intent, SELECT_PSQS);
                            break;
                        case R.id.tv_nowpublish:                    //立即发布事件
                            hideSoftKeyBoard();
                            finish();
                        default:
                            break;
                    }
                }else if(o instanceof String){
                    String o1 = (String) o;
                    switch (o1){
                        // These strings bracket the view model's publish request. "start" shows a
                        // loading dialog and "complete" dismisses it, so every start needs a
                        // matching complete to clear the screen.
                        case "start":                                               //开始加载  显示dialog
                            showDialog("发表中");
                            break;
                        case "complete":                                            //结束加载  结束dialoog
                            dismissDialog();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }
    //--------地址选择start---------

    /**
     * 解析json
     */
    private void initJsonData() {
        // Runs on the disk IO executor. It reads province.json from assets, parses it, and
        // flattens it into the three aligned lists, then posts the picker back to the main thread.
        String JsonData = new GetJsonDataUtil().getJson(this,"province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // For each province, CityList collects city names and Province_AreaList collects one
        // district list per city, in the same order, so indexes stay aligned across the levels.
        for (int i=0;i<jsonBean.size();i++){//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c=0; c < jsonBean.get(i).getCityList().size(); c++){//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                // A city with a null or empty district list gets a single empty string, so the
                // third column always has an entry. Picking it appends nothing to the city name.
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        ||jsonBean.get(i).getCityList().get(c).getArea().size()==0) {
                    City_AreaList.add("");
                }else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);
            }


            options2Items.add(CityList);

            options3Items.add(Province_AreaList);
        }
        // Dismissing the dialog and showing the picker are view operations, so they are posted
        // back to the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                showPickerView();
            }
        });
    }
    /**
     * 将json格式化成object
     * @param result
     * @return
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        // Parses the text as a JSON array and maps each object with Gson. On any exception it
        // prints the trace, shows a toast and returns whatever was parsed before the failure,
        // possibly nothing, so the result is never null.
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
     * Builds a new picker on each call and chooses its depth from level. The listener joins names
     * with no separator.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if(level==2){//籍贯省市
                    // Two-level results are province plus city, e.g. province P and city C give
                    // "PC".
                    String tx = options1Items.get(options1).getPickerViewText()+options2Items.get(options1).get(options2);
                    mViewModel.nativeplace.set(tx);
                }else if(level==3){//初始化地市到区级别
                    // Three-level results leave out the province and keep city plus district, e.g.
                    // city A and district B give "AB" in address.
                    String tx = options2Items.get(options1).get(options2)
                            + options3Items.get(options1).get(options2).get(options3);
                    mViewModel.address.set(tx);
                }else if(level==4){//初始化地市到区级别
                    String tx = options2Items.get(options1).get(options2)
                            + options3Items.get(options1).get(options2).get(options3);
                    mViewModel.address2.set(tx);
                }else if(level==5){//初始化省市级别
                    String tx = options1Items.get(options1).getPickerViewText()
                            + options2Items.get(options1).get(options2);
                    mViewModel.address.set(tx);
                }else if(level==6){//初始化省市级别
                    String tx = options1Items.get(options1).getPickerViewText()
                            + options2Items.get(options1).get(options2);
                    mViewModel.address2.set(tx);
                }
            }
        })

                .setTitleText("城市选择")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(18)
                .build();
        // Passing two lists gives a province/city picker; passing three adds the district column.
        if(level==2){//籍贯省市
            pvOptions.setPicker(options1Items, options2Items);//二级选择器
        }else if(level==3){//初始化地市到区级别
            pvOptions.setPicker(options1Items, options2Items, options3Items);
        }else if(level==4){//初始化地市到区级别
            pvOptions.setPicker(options1Items, options2Items, options3Items);
        }else if(level==5){//初始化省市级别
            pvOptions.setPicker(options1Items, options2Items);
        }else if(level==6){//初始化省市级别
            pvOptions.setPicker(options1Items, options2Items);
        }
        pvOptions.show();
    }
    //--------地址选择end---------

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The add cell opens a multi-select picker capped at 9, without preview or camera, with
        // list preselected. Any other cell opens a preview of list, with position passed straight
        // through as the starting index.
        if (imageAdapter.getItemViewType(position) == 1) {//添加
            PhotoPicker.builder()
                    .setPhotoCount(9)                   //最多图片张数为9
                    .setPreviewEnabled(false)           //不进入预览模式
                    .setShowCamera(false)               //不显示拍照按钮
                    .setSelected(list)                  //已选中的照片
                    .start(this);
        } else {//图片预览
            PhotoPreview.builder()
                    .setPhotos(list)
                    .setCurrentItem(position)
                    .start(this);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker and the preview both return the full selection under KEY_SELECTED_PHOTOS, so
        // the list is replaced rather than merged. A null intent or a missing extra leaves it
        // empty.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }
            // Cleared in place because the adapter holds this same instance. notifyDataSetChanged
            // then redraws the grid, and the view model's copy is refreshed to match.
            list.clear();
            if (photos != null) {
                list.addAll(photos);
            }
            imageAdapter.notifyDataSetChanged();
            mViewModel.list.clear();
            mViewModel.list.addAll(list);
        }else if (resultCode == RESULT_OK && (requestCode == SELECT_PSQS)) {
            // AreaActivity returns the chosen place under the extra key address, and it is stored
            // unchanged as nativeplace.
            String address = data.getStringExtra("address");
            LogUtil.e("address="+address);
            mViewModel.nativeplace.set(address);
        }
    }

    //--------高德定位start---------
    @Override
    protected void onDestroy() {
        // Stops any running request, then destroys the client and clears the field so a later
        // start would create a new one.
        super.onDestroy();
        stopSingleLocation();
        if (locationClientSingle != null){
            locationClientSingle.onDestroy();
            locationClientSingle = null;
        }
    }
    /**
     * Null until the first location start and again after onDestroy.
     */
    private  AMapLocationClient locationClientSingle = null;
    /*开始定位*/
    private void initLocation(){
        LogUtil.e("startSingleLocation");
        startSingleLocation();
    }
    /**
     * 单次定位
     */
    void startSingleLocation() {
        //初始化定位
        if(locationClientSingle==null){
            // One client is reused across starts and released in onDestroy.
            locationClientSingle = new AMapLocationClient(getApplicationContext());
        }
        //声明AMapLocationClientOption对象
        AMapLocationClientOption locationClientOption = null;
        //初始化AMapLocationClientOption对象
        locationClientOption = new AMapLocationClientOption();

        // One-shot mode makes the listener fire once per start. Address details are requested, and
        // the location cache is turned off so each start gets a fresh fix.
        locationClientOption.setOnceLocation(true);
        locationClientOption.setNeedAddress(true);
        locationClientOption.setLocationCacheEnable(false);
        // A new option object is built and applied on every start, replacing the earlier settings.
        locationClientSingle.setLocationOption(locationClientOption);

        //设置定位监听
        locationClientSingle.setLocationListener(locationSingleListener);
        //开始定位
        locationClientSingle.startLocation();
        // The spinner shown here is dismissed by the listener when the result arrives.
        showProgressDialog();//显示定位dialog
    }

    /**
     * 停止单次定位
     */
    void stopSingleLocation() {
        // The null check lets onDestroy call this even when permission was never granted and no
        // client was created.
        if (locationClientSingle != null) {
            locationClientSingle.stopLocation();//停止定位
        }
    }
    /**
     * 定位事件监听器
     */
    AMapLocationListener locationSingleListener = new AMapLocationListener() {
        // Only the coordinates are kept from a successful result: they go to MyApp.setLocation
        // with longitude first, then latitude.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {//定位返回监听
            // The dialog is dismissed before the outcome is checked, on success or failure.
            dissmissProgressDialog();
            if (amapLocation != null){
                // Error code 0 means success. Any other code, or a null result, shows a failure
                // toast.
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {

                    LogUtil.e("定位返回");
                    amapLocation.getLocationType();
                    amapLocation.getCityCode();
                    LogUtil.e("当前位置："+amapLocation.getAddress());
                    amapLocation.getAddress();
                    LogUtil.e("amapLocation："+amapLocation.getLatitude());
                    LogUtil.e("amapLocation："+amapLocation.getLongitude());
                    amapLocation.getLatitude();//获取纬度
                    amapLocation.getLongitude();//获取经度
                    MyApp.setLocation(amapLocation.getLongitude(), amapLocation.getLatitude());
                }else {
                    //定位失败
                    Log.e("AmapError","location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                    ToastUtil.showShortToast("定位失败");
                }
            }else{
                ToastUtil.showShortToast("定位失败");
            }
        }
    };
    /**
     * Created once and reused for every location request.
     */
    private ProgressDialog progDialog = null;// 定位控件
    private void showProgressDialog() {
        // Created lazily. Its settings are reapplied on each call, and it is cancellable, so the
        // user can close it before a result arrives.
        if (progDialog == null)
            progDialog = new ProgressDialog(this);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage("正在定位");
        progDialog.show();
    }
    /**
     * 隐藏进度框
     */
    private void dissmissProgressDialog() {
        // The null check covers a result arriving before any dialog was created.
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }
//--------高德定位end---------
}
