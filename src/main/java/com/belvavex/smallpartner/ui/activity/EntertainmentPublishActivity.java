/*
 * Screen for composing an entertainment post. It collects photos, an activity type and subtype, a
 * date, cost sharing, who may join, a native place and an address, and writes each choice into
 * EntertainmentPublishActViewModel. One single-column picker serves most fields: each click case
 * refills optionsitems and sets selected before showing it, and the picker's callback uses
 * selected to decide which ViewModel field gets the chosen text. The address picker has three
 * columns built from province.json on a disk-IO thread and is then shown on the UI thread. On
 * start the screen asks for location and storage permission, and once both are granted it takes
 * one AMap location fix and passes its coordinates to MyApp.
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
import com.belvavex.smallpartner.databinding.ActivityEntertainmentPublishBinding;
import com.belvavex.smallpartner.model.StringBean;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.ui.view.DividerGridItemDecoration;
import com.belvavex.smallpartner.util.KeyBoardUtil;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.TimePickerUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.EntertainmentPublishActViewModel;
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
 * Uses BaseActivity to bind the layout to the ViewModel, and handles clicks on children of the
 * photo grid itself through onItemChildClick.
 */
public class EntertainmentPublishActivity extends BaseActivity<ActivityEntertainmentPublishBinding, EntertainmentPublishActViewModel>
        implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Renders list directly. The same list object is changed in onActivityResult and then
     * notified, so the adapter must never be given a copy.
     */
    private ImagePickerAdapter imageAdapter;
    /**
     * Paths of the chosen photos. The adapter shares this list, and it is handed to PhotoPicker as
     * the current selection and to PhotoPreview as the photos to show.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Entries of the single-column picker. Every click case clears and refills it before
     * setPicker, and the callback looks up options1 in it, so it must still hold the entries that
     * were shown when the user confirms.
     */
    private ArrayList<StringBean> optionsitems = new ArrayList<>();           //弹出框数据源
    /**
     * Decides how many columns showPickerView binds and where its result goes. With 2, province
     * plus city goes to nativeplace; with 3, city plus area goes to address. The address click
     * sets it to 3.
     */
    int level=0;                                                              //地址列表层级
    /**
     * Built again on every showDefineDialog call. The button listeners dismiss whichever instance
     * this field holds.
     */
    Dialog defineDialog;
    /**
     * Routing key for the shared picker's callback. Each click case sets it before show(), because
     * the callback reads it only when the user confirms; 0 matches no branch.
     */
    int selected=0;                                                          //0-没选择  1-活动选择 2-分摊方式选择 3-工作选择 4-年龄选择 5-星座选择 6-收入选择 7-性别选择 8-身高选择 9-体重选择 10-棋牌选择
    //地址列表
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * Lists that run side by side with options1Items: options2Items.get(i) holds the city names of
     * province i.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * options3Items.get(i).get(c) holds the area names of city c in province i. A city with no
     * areas holds one empty string.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Request code for AreaActivity, matched again in onActivityResult to read the chosen native
     * place.
     */
    private static final int SELECT_PSQS = 10;       //请求码-选择籍贯

    @Override
    public int setLayout() {
        return R.layout.activity_entertainment_publish;
    }

    @Override
    public Class<EntertainmentPublishActViewModel> createViewModel() {
        return EntertainmentPublishActViewModel.class;
    }

    /**
     * The order matters. The picker is built before any click can reach it, the grid adapter is in
     * place before a photo result can arrive, and the permission request comes last.
     */
    @Override
    public void init() {
        addStatusBar();
        initOptionPicker();
        // Photo grid with three columns and white 16-unit dividers.
        getBinding().rvAlbum.setLayoutManager(new GridLayoutManager(this,3));
        DividerGridItemDecoration itemDecoration = new DividerGridItemDecoration.Builder(this)
                .color(R.color.white)
                .size(16)
                .build();
        getBinding().rvAlbum.addItemDecoration(itemDecoration);
        imageAdapter = new ImagePickerAdapter(list);
        getBinding().rvAlbum.setAdapter(imageAdapter);
        imageAdapter.setOnItemChildClickListener(this);

        // Starts with the address MyApp already holds. It is replaced only when the user picks one
        // from the three-level picker.
        mViewModel.address.set(MyApp.getAddress_cityarea());                                //设置默认位置
        // Asking for permission also starts the single location fix once both groups are granted.
        checkPermission();
    }

    /**
     * 状态栏
     */
    public void addStatusBar(){
        // On API 23 and up (which also passes the inner Lollipop check), the bar is blue with dark
        // icons and content is laid out under it. On API 21–22 the bar is only colored. Below 21
        // the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                Window window = getWindow();
                // A status bar color takes effect only when the translucent flag is cleared and
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so both calls come before
                // setStatusBarColor.
                window.clearFlags(WindowManager.LayoutParams
                         .FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams
                        .FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#00B4FF"));
                View decorView = getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(option);
            }
        } else  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#00B4FF"));
        }
    }

    /**
     * 初始化弹出框数据源
     */
    private void initOptionPicker() {
        //条件选择器
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3,View v) {
                // Only the first column is ever filled, so options1 indexes optionsitems directly.
                // For example, index 4 of the activity list gives "棋牌".
                String tx = optionsitems.get(options1).getPickerViewText();
                LogUtil.e("item="+tx);
                // For an activity choice the subtype is reset first, and the free-text box is
                // shown with the hint "请输入<tx>类型". The branches below then override this. "KTV"
                // and "酒吧" match no branch, so picking "KTV" leaves the hint "请输入KTV类型".
                if (selected==1){           //活动选择设定值
                    mViewModel.sports.set(tx);
                    mViewModel.sports1.set("");        //活动分类置空
                    getBinding().etSports1.setVisibility(View.VISIBLE);             //默认将自定义框显示
                    String hint = "请输入" + tx + "类型";
                    getBinding().etSports1.setHint(hint);                           //将自定义框的提示文字设置为：请输入电影类型、请输入演出类型等
                    getBinding().tvSports1.setVisibility(View.GONE);                //默认将活动下拉选择框隐藏

                    // Opens the naming dialog. Its OK button overwrites sports with the typed
                    // name; Cancel leaves sports as "自定义".
                    if ("自定义".equalsIgnoreCase(tx)){
                        showDefineDialog();
                    }else if ("电影".equalsIgnoreCase(tx)){
                        mViewModel.sports1.set("");
                        getBinding().etSports1.setVisibility(View.VISIBLE);             //显示自定义框
                        getBinding().etSports1.setHint("请定义电影名称");
                        getBinding().tvSports1.setVisibility(View.GONE);                //隐藏活动下拉选择框
                    }else if ("演出".equalsIgnoreCase(tx)){
                        mViewModel.sports1.set("");
                        getBinding().etSports1.setVisibility(View.VISIBLE);             //显示自定义框
                        getBinding().etSports1.setHint("请定义演出名称");
                        getBinding().tvSports1.setVisibility(View.GONE);                //隐藏活动下拉选择框
                    }else if ("赛事".equalsIgnoreCase(tx)){
                        mViewModel.sports1.set("");
                        getBinding().etSports1.setVisibility(View.VISIBLE);             //显示自定义框
                        getBinding().etSports1.setHint("请输入赛事类型");
                        getBinding().tvSports1.setVisibility(View.GONE);                //隐藏活动下拉选择框
                    }else if ("游戏".equalsIgnoreCase(tx)){
                        mViewModel.sports1.set("");
                        getBinding().etSports1.setVisibility(View.VISIBLE);             //显示自定义框
                        getBinding().etSports1.setHint("请输入游戏类型");
                        getBinding().tvSports1.setVisibility(View.GONE);                //隐藏活动下拉选择框
                    }else if ("棋牌".equalsIgnoreCase(tx)){
                        // Stores the marker "棋牌选择" in sports1. The tv_sports1 click compares
                        // against this exact text before it opens the chess-and-card subtype
                        // picker. This is the only branch that shows the dropdown instead of the
                        // text box.
                        mViewModel.sports1.set(tx+"选择");
                        getBinding().etSports1.setVisibility(View.GONE);             //隐藏自定义框
                        getBinding().tvSports1.setVisibility(View.VISIBLE);                //显示活动下拉选择框
                    }
                }else if (selected==2){             //分摊方式选择设定值
                    mViewModel.sharetype.set(tx);
                }else if (selected==3){             //工作选择设定值
                    mViewModel.study.set(tx);
                }else if (selected==4){             //年龄选择设定值
                    mViewModel.age.set(tx);
                }else if (selected==5){             //星座选择设定值
                    mViewModel.constellation.set(tx);
                }else if (selected==6){             //收入选择设定值
                    mViewModel.incoming.set(tx);
                }else if (selected==7){             //性别选择设定值
                    mViewModel.sex.set(tx);
                }else if (selected==8){             //身高选择设定值
                    mViewModel.height.set(tx);
                }else if (selected==9){             //体重选择设定值
                    mViewModel.weight.set(tx);
                }else if (selected==10){             //棋牌分类选择设定值
                    // Replaces the marker with the chosen subtype. A later click on tv_sports1
                    // then no longer matches "棋牌选择": after picking "象棋" it shows the "无分类活动" toast
                    // until "棋牌" is chosen again.
                    mViewModel.sports1.set(tx);
                }
            }
        })

                .setTitleText("")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
    }
    /**
     * 自定义活动类型对话框
     */
    private void showDefineDialog( ) {	 defineDialog = new Dialog(this);
        // Window features must be requested before setContentView, or Android throws, so this
        // comes first.
        defineDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        defineDialog.setContentView(R.layout.inputdialog_content);
        defineDialog.setTitle(null);
        // Back and touches outside are both ignored, so only the two buttons close the dialog.
        defineDialog.setCancelable(false);
        defineDialog.setCanceledOnTouchOutside(false);
        defineDialog.show();

        TextView tv_title = defineDialog.findViewById(R.id.logindialog_title);
        tv_title.setText("提示");
        TextView user_mess = defineDialog.findViewById(R.id.logindialog_mess);
        user_mess.setText("请输入自定义名称");
        // The text box inside inputdialog_content. The OK listener reads it, so it is final.
        final EditText et_nick = defineDialog.findViewById(R.id.et_yaoqingcode);
        Button btn_cancel = defineDialog.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {        //取消
            @Override
            public void onClick(View view) {defineDialog.dismiss();          }        });

        Button btn_ok =  defineDialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {        //确定
            @Override
            public void onClick(View view) {
                String foldername = et_nick.getText().toString();
                // Empty input keeps the dialog open and shows a toast. Whitespace-only text
                // passes, because TextUtils.isEmpty checks only the length.
                if ( TextUtils.isEmpty(foldername)){
                    ToastUtil.showShortToast("请输入自定义名称,不能为空");
                }else {
                    LogUtil.e("foldername:" + foldername);
                    mViewModel.sports.set(foldername);
                    defineDialog.dismiss();
                }
            }
        });

        Window window = defineDialog.getWindow();
        // A transparent window background, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);   //居中
        Display d = window.getWindowManager().getDefaultDisplay();
        // The dialog takes 80% of the display width. On a display 1080 px wide that is (int)(1080
        // × 0.8) = 864 px. The attributes are applied after show().
        lp.width = (int) (d.getWidth() * 0.8); //设置宽度
        window.setAttributes(lp);
    }

    /**
     * 检查权限
     */
    private void checkPermission(){
        // Asks for the location and storage permission groups. If the system wants a rationale,
        // AndPermission's stock dialog shows it. A full grant goes straight to initLocation.
        AndPermission.with(this)
                .permission(Permission.LOCATION,Permission.STORAGE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(EntertainmentPublishActivity.this,rationale).show();
                    }
                }).callback(new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                initLocation();
            }

            @Override
            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                // On a partial denial it still proceeds if WRITE_EXTERNAL_STORAGE and
                // ACCESS_FINE_LOCATION are both held. Otherwise it calls checkPermission again, so
                // the request repeats until both are granted.
                if (AndPermission.hasPermission(EntertainmentPublishActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        &&AndPermission.hasPermission(EntertainmentPublishActivity.this,Manifest.permission.ACCESS_FINE_LOCATION)){
                    initLocation();
                }else {
                    checkPermission();
                }
            }
        }).start();
    }

    /**
     * 收起软键盘
     */
    private void hideSoftKeyBoard(){
        KeyBoardUtil.hide(this);
    }
    /**
     * 监听界面事件
     */
    @Override
    public void loadData() {
        //监听点击事件
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The ViewModel sends one of two kinds of value on this stream: an Integer holding
                // the clicked view's id, or a String status for the publish step.
                if ( o instanceof Integer){
                    LogUtil.e("button click");
                    switch ((int) o) {
                        case R.id.layout_header_left:
                            EntertainmentPublishActivity.this.finish();
                            break;

                        // Here the publish button only hides the keyboard and closes the screen.
                        // Publishing progress reaches this screen only through the
                        // "start"/"complete" strings handled below.
                        case R.id.tv_nowpublish:                    //马上发布
                            hideSoftKeyBoard();
                            finish();
                            break;

                        case R.id.tv_time:                         //时间选择
                            hideSoftKeyBoard();
                            // Opens the date picker. The callback receives the chosen date already
                            // formatted as yyyy-MM-dd and stores it in time.
                            TimePickerUtil.alertTimerPicker(EntertainmentPublishActivity.this, true, true, true, false, false, false, "yyyy-MM-dd", new TimePickerUtil.TimerPickerCallBack() {
                                @Override
                                public void onTimeSelect(String times) {
                                    mViewModel.time.set(times);
                                }
                            });
                            break;

                        case R.id.tv_nativespace:                   //籍贯
                            hideSoftKeyBoard();
                            // AreaActivity runs with type 1. It returns the chosen place in the
                            // "address" extra, which onActivityResult reads under SELECT_PSQS.
                            Intent intent = new Intent(EntertainmentPublishActivity.this,AreaActivity.class);
                            intent.putExtra("type",1);
                            startActivityForResult(intent,SELECT_PSQS);
                            break;

                        case R.id.tv_sports:                     //活动选择
                            hideSoftKeyBoard();
                            // Every single-column case follows the same steps: set selected, clear
                            // and refill optionsitems, setPicker, set the title, show. setPicker
                            // must come after the refill, because the picker keeps a reference to
                            // this same list.
                            selected = 1;
                            optionsitems.clear();
                            optionsitems.add(new StringBean("电影"));
                            optionsitems.add(new StringBean("演出"));
                            optionsitems.add(new StringBean("赛事"));
                            optionsitems.add(new StringBean("游戏"));
                            optionsitems.add(new StringBean("棋牌"));
                            optionsitems.add(new StringBean("KTV"));
                            optionsitems.add(new StringBean("酒吧"));
                            optionsitems.add(new StringBean("自定义"));
                            pvCustomOptions.setPicker(optionsitems);//添加数据源
                            pvCustomOptions.setTitleText("活动选择");//设置标题
                            pvCustomOptions.show();
                            break;
                        case R.id.tv_sharetype:                 //分摊方式选择
                            hideSoftKeyBoard();
                            selected = 2;
                            optionsitems.clear();
                            optionsitems.add(new StringBean("免费"));
                            optionsitems.add(new StringBean("AA"));
                            pvCustomOptions.setPicker(optionsitems);//添加数据源
                            pvCustomOptions.setTitleText("分摊方式");//设置标题
                            pvCustomOptions.show();
                            break;
                        case R.id.tv_studyrecord:               //工作选择
                            hideSoftKeyBoard();
                            selected = 3;
                            optionsitems.clear();
                            optionsitems.add(new StringBean("不限"));
                            optionsitems.add(new StringBean("公务员"));
                            optionsitems.add(new StringBean("事业单位员工"));
                            optionsitems.add(new StringBean("国企员工"));
                            optionsitems.add(new StringBean("私企员工"));
                            optionsitems.add(new StringBean("创业者"));
                            optionsitems.add(new StringBean("自由人"));
                            optionsitems.add(new StringBean("其它"));
                            pvCustomOptions.setPicker(optionsitems);//添加数据源
                            pvCustomOptions.setTitleText("职业选择");//设置标题
                            pvCustomOptions.show();
                            break;
                        case R.id.tv_age:                       //年龄选择
                            hideSoftKeyBoard();
                            selected = 4;
                            optionsitems.clear();
                            optionsitems.add(new StringBean("不限"));
                            optionsitems.add(new StringBean("18岁以下"));
                            optionsitems.add(new StringBean("18-30岁"));
                            optionsitems.add(new StringBean("30-40岁"));
                            optionsitems.add(new StringBean("40岁以上"));
                            pvCustomOptions.setPicker(optionsitems);//添加数据源
                            pvCustomOptions.setTitleText("年龄选择");//设置标题
                            pvCustomOptions.show();
                            break;
                        case R.id.tv_constellation:             //星座选择
                            hideSoftKeyBoard();
                            selected = 5;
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
                            pvCustomOptions.setPicker(optionsitems);//添加数据源
                            pvCustomOptions.setTitleText("星座选择");//设置标题
                            pvCustomOptions.show();
                            break;
                        case R.id.tv_income:                    //收入选择
                            hideSoftKeyBoard();
                            selected = 6;
                            optionsitems.clear();
                            optionsitems.add(new StringBean("不限"));
                            optionsitems.add(new StringBean("5万以下"));
                            optionsitems.add(new StringBean("5万-10万"));
                            optionsitems.add(new StringBean("10万-20万"));
                            optionsitems.add(new StringBean("20万-50万"));
                            optionsitems.add(new StringBean("50万以上"));
                            pvCustomOptions.setPicker(optionsitems);//添加数据源
                            pvCustomOptions.setTitleText("收入选择");//设置标题
                            pvCustomOptions.show();
                            break;
                        case R.id.tv_sex:                       //性别选择
                            hideSoftKeyBoard();
                            selected = 7;
                            optionsitems.clear();
                            optionsitems.add(new StringBean("不限"));
                            optionsitems.add(new StringBean("男"));
                            optionsitems.add(new StringBean("女"));
                            pvCustomOptions.setPicker(optionsitems);//添加数据源
                            pvCustomOptions.setTitleText("性别选择");//设置标题
                            pvCustomOptions.show();
                            break;
                        case R.id.tv_height:                    //身高选择
                            hideSoftKeyBoard();
                            selected = 8;
                            optionsitems.clear();
                            optionsitems.add(new StringBean("不限"));
                            optionsitems.add(new StringBean("150以下"));
                            optionsitems.add(new StringBean("150-160"));
                            optionsitems.add(new StringBean("160-170"));
                            optionsitems.add(new StringBean("170-180"));
                            optionsitems.add(new StringBean("180以上"));
                            pvCustomOptions.setPicker(optionsitems);//添加数据源
                            pvCustomOptions.setTitleText("身高选择");//设置标题
                            pvCustomOptions.show();
                            break;
                        case R.id.tv_weight:                    //体重选择
                            hideSoftKeyBoard();
                            selected = 9;
                            optionsitems.clear();
                            optionsitems.add(new StringBean("不限"));
                            optionsitems.add(new StringBean("40KG以下"));
                            optionsitems.add(new StringBean("40KG-45KG"));
                            optionsitems.add(new StringBean("45KG-50KG"));
                            optionsitems.add(new StringBean("50KG-60KG"));
                            optionsitems.add(new StringBean("60KG以上"));
                            pvCustomOptions.setPicker(optionsitems);//添加数据源
                            pvCustomOptions.setTitleText("体重选择");//设置标题
                            pvCustomOptions.show();
                            break;

                        case R.id.tv_address:                   //真实地址选择
                            hideSoftKeyBoard();
                            // Level 3 makes showPickerView bind all three columns and send the
                            // result to address. Parsing province.json runs on the app's disk-IO
                            // executor behind a loading dialog, and initJsonData closes that
                            // dialog.
                            level=3;
                            showDialog("加载中");
                            ((MyApp)getApplication()).getExecutors()
                                    .getmDiskIO()
                                    .execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            initJsonData();
                                        }
                                    });
                            break;

                        case R.id.tv_sports1:                   //活动分类选择
                            hideSoftKeyBoard();
                            // The subtype picker opens only while sports1 holds the marker written
                            // when "棋牌" was chosen. Every other activity type, or a subtype
                            // already chosen, gives a toast instead.
                            if ("棋牌选择".equalsIgnoreCase(mViewModel.sports1.get())){
                                selected = 10;
                                optionsitems.clear();
                                optionsitems.add(new StringBean("桥牌"));
                                optionsitems.add(new StringBean("五子棋"));
                                optionsitems.add(new StringBean("象棋"));
                                optionsitems.add(new StringBean("军旗"));
                                optionsitems.add(new StringBean("其他"));
                                pvCustomOptions.setPicker(optionsitems);//添加数据源
                                pvCustomOptions.setTitleText("棋牌选择");//设置标题
                                pvCustomOptions.show();
                            }else {
                                ToastUtil.showShortToast("无分类活动");
                            }
                            break;
                    }
                }else if ( o instanceof String ){
                    String name = (String)o;
                    // "start" shows the "发表中" loading dialog and "complete" closes it. Any other
                    // string is ignored.
                    switch (name){
                        case "start":
                            showDialog("发表中");break;
                        case "complete":
                            dismissDialog();break;
                    }
                }
            }
        });
    }
    /**
     * 初始化地址列表
     */
    private void initJsonData() {
        //  获取json数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        //解析json列表
        ArrayList<JsonBean> jsonBean = parseData(JsonData);
        // Index i of options1Items must match index i of options2Items and options3Items, because
        // the picker and its callback use one options1 index across all three.
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {                         //遍历省份
            ArrayList<String> CityList = new ArrayList<>();                 // 该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();  // 该省的所有地区列表（第三级）

            // Each city adds its name to the second column and its list of areas to the third, in
            // the same order, so options2 index c and options3 index c refer to the same city.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();  //获取城市名
                CityList.add(CityName);                                     // 添加城市——这是options2
                ArrayList<String> City_AreaList = new ArrayList<>();        // 该城市的所有地区列表
                // A city with a null or empty area list gets one empty string, so the third column
                // always has index 0. Picking such a city gives the city name followed by "".
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);                       //添加该城市所有地区数据——这是options3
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
        // This runs on the disk-IO thread, so closing the dialog and building the picker view are
        // posted back to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                showPickerView();
            }
        });
    }

    /**
     * 解析数据
     */
    public ArrayList<JsonBean> parseData(String result) {
        // Each element of the JSON array is re-serialized and read by Gson as a JsonBean. Any
        // exception stops the loop and shows a toast, and the entries parsed so far are still
        // returned. If element 3 fails, elements 0–2 are kept; if the text is not an array at all,
        // the result is empty.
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
     * 打开地址选择列表
     */
    private void showPickerView() {// 弹出选择器
        // A new picker is built on every call, and the listener reads level at confirm time.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (level==2){                              //省市二级联动
                    // Two levels: province name plus city name, for example "P" + "C" → "PC",
                    // written to nativeplace.
                    String tx = options1Items.get(options1).getPickerViewText() + options2Items.get(options1).get(options2);
                    mViewModel.nativeplace.set(tx);
                }else if (level==3){                         //省市区三级联动
                    // Three levels: city name plus area name, with no province, for example "C" +
                    // "A" → "CA", written to address.
                    String tx = options2Items.get(options1).get(options2) + options3Items.get(options1).get(options2).get(options3);
                    mViewModel.address.set(tx);
                }
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        // How many column lists are bound depends on level. Any other value leaves the picker with
        // no data bound before show().
        if (level==2){
            pvOptions.setPicker(options1Items, options2Items);
        }else if (level==3){
            pvOptions.setPicker(options1Items, options2Items, options3Items);
        }
        pvOptions.show();
    }

    /**
     * 图片列表点击监听
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // View type 1 is the add-photo tile. It opens the multi-picker, capped at 9, with no
        // camera or preview, and preselects the current list. Any other item opens the full-screen
        // preview of list starting at the tapped position.
        if (imageAdapter.getItemViewType(position) == 1) {      //添加图片项
            PhotoPicker.builder()
                    .setPhotoCount(9)
                    .setPreviewEnabled(false)
                    .setShowCamera(false)
                    .setSelected(list)
                    .start(this);
        } else {
            PhotoPreview.builder()
                    .setPhotos(list)
                    .setCurrentItem(position)
                    .start(this);
        }
    }
    /**
     * Activity回调
     * 多张图片、多个地址回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker and the preview both return through this branch. The extra is read under
        // PhotoPicker.KEY_SELECTED_PHOTOS, and the whole list is replaced by it. A missing intent
        // or missing extra leaves the list empty.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }
            //刷新图片
            list.clear();
            if (photos != null) {
                list.addAll(photos);
            }
            imageAdapter.notifyDataSetChanged();

            //把图片复制一份给viewModel
            mViewModel.list.clear();
            // The ViewModel's list is cleared and refilled with the same paths, so it matches the
            // grid.
            mViewModel.list.addAll(list);
        }else if ( resultCode == RESULT_OK && requestCode == SELECT_PSQS){      //籍贯回调
            // The native place comes back from AreaActivity as the "address" extra and goes into
            // nativeplace.
            String address = data.getStringExtra("address");           //省-市列表
            LogUtil.e("address="+address);
            mViewModel.nativeplace.set(address);
        }
    }

    @Override
    protected void onDestroy() {
        // The location is stopped before the client is destroyed. The field is then set to null,
        // so a later startSingleLocation would build a fresh client.
        super.onDestroy();
        //停止定位
        stopSingleLocation();
        if (null != locationClientSingle) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 单次定位结束后，在离开当前Activity之前要调用onDestroy方法，
             * 如果不调用onDestroy()方法会发生内存泄露。
             */
            locationClientSingle.onDestroy();
            locationClientSingle = null;
        }
    }
    //单次定位客户端
    private AMapLocationClient locationClientSingle = null;
    private void initLocation(){
        LogUtil.e("startSingleLocation");
        startSingleLocation();
    }
    AMapLocationListener locationSingleListener = new AMapLocationListener(){
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Every callback closes the "正在定位" spinner.
            dissmissProgressDialog();
            if (null != amapLocation){
                // On success, only latitude and longitude are passed on, to MyApp.setLocation with
                // longitude first. The other values are only read locally.
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    LogUtil.e("定位返回");
                    int type = amapLocation.getLocationType();
                    String buildingId = amapLocation.getCityCode();
                    String city = amapLocation.getAddress();
                    LogUtil.e("当前位置："+city);
                    String cinty = amapLocation.getAddress();
                    LogUtil.e("amapLocation："+amapLocation.getLatitude());
                    LogUtil.e("amapLocation："+amapLocation.getLongitude());
                    double latitude = amapLocation.getLatitude();           //纬度
                    double longitude = amapLocation.getLongitude();         //经度
                    MyApp.setLocation(longitude, latitude);
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    // An error or a null result shows a failure toast.
                    ToastUtil.showShortToast("定位失败");
                }
            }else {
                ToastUtil.showShortToast("定位失败");
            }
        }
    };

    void startSingleLocation(){
        // One client is reused across starts. Each start only replaces its options and listener.
        if (locationClientSingle == null) {
            //初始化AMapLocationClient
            locationClientSingle = new AMapLocationClient(getApplicationContext());
        }
        // A fresh option object each start: one fix, with an address, and the cache off so the fix
        // is not taken from a cached position.
        AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
        // Stops after one fix.
        locationClientOption.setOnceLocation(true);                     //只定位一次
        locationClientOption.setNeedAddress(true);                      //返回地址信息
        locationClientOption.setLocationCacheEnable(false);             //关闭缓存机制

        locationClientSingle.setLocationOption(locationClientOption);
        locationClientSingle.setLocationListener(locationSingleListener);
        // The "正在定位" spinner is shown right after starting. The listener closes it on every
        // result.
        locationClientSingle.startLocation();
        showProgressDialog();
    }
    void stopSingleLocation(){
        if (null != locationClientSingle) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 单次定位结束后，在离开当前Activity之前要调用stopLocation()方法
             */
            locationClientSingle.stopLocation();
        }
    }
    /**
     * Created on first use and reused by later starts. The spinner style, cancelability and
     * message are set again on each show.
     */
    private ProgressDialog progDialog = null;// 定位时进度条
    /**
     * 显示进度条对话框
     */
    private void showProgressDialog() {
        if (progDialog == null)
            progDialog = new ProgressDialog(this);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        // The user may cancel the spinner with back. The location request keeps running, and its
        // result still reaches the listener.
        progDialog.setCancelable(true);
        progDialog.setMessage("正在定位");
        progDialog.show();
    }
    /**
     * 隐藏进度条对话框
     */
    private void dissmissProgressDialog() {
        // Does nothing if showProgressDialog has never run.
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }


    /**
     * Built once in initOptionPicker, called from init, and shared by every single-column choice.
     * Which field a confirmation updates depends only on selected at that moment.
     */
    private OptionsPickerView pvCustomOptions;                    //弹出框（条件选择器）

}
