/*
 * Builds and submits a group-travel post: the user picks a trip type, dates, destinations,
 * companion preferences and photos, and the result is sent as one JSON string to the publish
 * service. Clicks arrive as view ids through the view model's activity-change LiveData observed in
 * loadData. Each click opens one of four things: the shared single-column options picker, where
 * the selected field records which view-model field gets the answer; the date picker; a
 * province/city picker built on a background thread from an asset file; or AreaActivity, whose
 * answer comes back in onActivityResult. Choosing both dates rebuilds a per-day itinerary list
 * edited through TravelAdapter. After the permission step, a one-shot AMap location is stored in
 * MyApp and later supplies the coordinates sent with the post.
 */
package com.belvavex.smallpartner.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import com.belvavex.smallpartner.adapter.TravelAdapter;
import com.belvavex.smallpartner.address.GetJsonDataUtil;
import com.belvavex.smallpartner.address.JsonBean;
import com.belvavex.smallpartner.databinding.ActivityTourismPublishBinding;
import com.belvavex.smallpartner.model.StringBean;
import com.belvavex.smallpartner.model.TravelBean;
import com.belvavex.smallpartner.net.HttpRequest;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.PublishService;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.ui.view.DividerGridItemDecoration;
import com.belvavex.smallpartner.util.DateUtil;
import com.belvavex.smallpartner.util.KeyBoardUtil;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.SharedPreUtil;
import com.belvavex.smallpartner.util.TimePickerUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.TourismPublishActViewModel;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter child-click listener so that taps on the photo grid cells reach
 * onItemChildClick.
 */
public class TourismPublishActivity extends BaseActivity<ActivityTourismPublishBinding, TourismPublishActViewModel> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Request codes for AreaActivity results. 10 returns the end address abroad, 11 the native
     * place, and 12 the start address abroad. They must stay distinct so that onActivityResult can
     * route each answer to its own view-model field.
     */
    private static final int SELECT_PSQS = 10;
    private static final int SELECT_PSQS1 = 11;
    private static final int SELECT_PSQS2 = 12;

    /**
     * Paths of the chosen photos. ImagePickerAdapter is built on this same list, so it is only
     * cleared and refilled, never reassigned, or the grid would stop reflecting it.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * One entry per trip day, shown by TravelAdapter and read back in requestPublish as day_list.
     * Like list, it is mutated in place because the adapter holds the reference.
     */
    private ArrayList<TravelBean> travelBeans = new ArrayList<>();
    /**
     * Backing items for the shared options picker. Each click case clears and refills it before
     * calling setPicker, and onOptionsSelect indexes into it, so its contents must be the ones the
     * picker was last given.
     */
    private ArrayList<StringBean> optionsitems = new ArrayList<>();
    private ImagePickerAdapter imageAdapter;
    private TravelAdapter travelAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_tourism_publish;
    }

    protected HttpRequest mHttpRequest;

    @Override
    public Class<TourismPublishActViewModel> createViewModel() {
        return TourismPublishActViewModel.class;
    }

    @Override
    public void init() {
        // The HTTP helper is a shared instance and is used only by requestPublish.
        mHttpRequest = HttpRequest.getInstance();

        addStatusBar();

        // The picker is built here, before loadData starts observing clicks, so every click case
        // can assume pvCustomOptions is non-null.
        initOptionPicker();

        getBinding().rvAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        //设置每个Item之间的分割线
        DividerGridItemDecoration itemDecoration = new DividerGridItemDecoration.Builder(this).color(R.color.white).size(16).build();
        getBinding().rvAlbum.addItemDecoration(itemDecoration);


        // The adapter receives the list field itself, so notifyDataSetChanged after
        // onActivityResult refills list is enough to refresh the grid.
        imageAdapter = new ImagePickerAdapter(list);
        getBinding().rvAlbum.setAdapter(imageAdapter);
        imageAdapter.setOnItemChildClickListener(this);

        getBinding().rvTravel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // When the user starts dragging the itinerary list, the keyboard is closed, so an editor
        // opened for a day's text does not stay over the rows being scrolled.
        getBinding().rvTravel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    //拖动状态
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        //收起键盘
                        HideKeyBoard();
                        break;
                }
            }
        });
        travelAdapter = new TravelAdapter(this, travelBeans);
        getBinding().rvTravel.setAdapter(travelAdapter);

        // The start destination is prefilled from the province/city held in MyApp. The destination
        // picker or AreaActivity can overwrite it later.
        mViewModel.address.set(MyApp.getProvincecity());
        // Location starts only after this permission flow reaches initLocation.
        checkPermission();
    }

    /**
     * Returns early when nothing has focus, because hideSoftInputFromWindow needs a window token
     * and there is no view to take it from.
     */
    private void HideKeyBoard() {
        //收起键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (focus == null) {
            return;
        }
        imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * On API 23 and above the status bar is colored and switched to dark icons with a full-screen
     * layout. On API 21 and 22 only the color is set. Below 21 nothing changes.
     */
    public void addStatusBar() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
        }

    }


    /**
     * A single options picker shared by every single-column choice. Only its items and title
     * change between uses.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Tells showPickerView's callback where the province/city result goes: 3 writes address and 4
     * writes address2. The click case sets it before initJsonData runs.
     */
    int level = 0;
    /**
     * Code of the field the shared picker is filling, set by each click case in loadData. For
     * example 1 is the trip type, 7 is sex and 9 is weight; onOptionsSelect maps it back to a
     * view-model field.
     */
    int selected = 0;

    /**
     * TIMEWAY holds TIMEFROM or TIMETO so that one date-picker callback knows whether to set the
     * start date or the return date.
     */
    private int TIMEFROM = 1;
    private int TIMETO = 2;
    private int TIMEWAY;
    private void initOptionPicker() {

        //条件选择器2
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only one column is ever given to this picker, so only options1 is used, as an
                // index into optionsitems.
                String tx = optionsitems.get(options1).getPickerViewText();
                LogUtil.e("item=" + tx);
                if (selected == 1) {
                    mViewModel.sports.set(tx);
                    // Choosing the text "自定义" first stores it as the trip type, then opens a
                    // dialog whose confirmed input replaces it.
                    if ("自定义".equalsIgnoreCase(tx)) {
                        showDefineDialog();
                    }
                } else if (selected == 2) {
                    mViewModel.sharetype.set(tx);
                } else if (selected == 3) {
                    mViewModel.study.set(tx);
                } else if (selected == 4) {
                    mViewModel.age.set(tx);
                } else if (selected == 5) {
                    mViewModel.constellation.set(tx);
                } else if (selected == 6) {
                    mViewModel.incoming.set(tx);
                } else if (selected == 7) {
                    mViewModel.sex.set(tx);
                } else if (selected == 8) {
                    mViewModel.height.set(tx);
                } else if (selected == 9) {
                    mViewModel.weight.set(tx);
                } else if (selected == 10) {
                    mViewModel.peoplenum.set(tx);
                }
            }
        }).setTitleText("")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(18)
            .build();

    }

    Dialog defineDialog;

    /**
     * Builds a new dialog on each call. It cannot be cancelled by back or by an outside touch, so
     * only its two buttons close it. Cancel leaves the trip type as already set. OK rejects empty
     * input with a toast and keeps the dialog open, otherwise it stores the text as the trip type.
     */
    private void showDefineDialog() {
        defineDialog = new Dialog(this);
        // requestFeature has to run before setContentView, as Android rejects window features
        // requested after content is added.
        defineDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        defineDialog.setContentView(R.layout.inputdialog_content);
        defineDialog.setTitle(null);
        defineDialog.setCancelable(false);
        defineDialog.setCanceledOnTouchOutside(false);
        defineDialog.show();

        TextView tv_top = defineDialog.findViewById(R.id.logindialog_title);
        tv_top.setText("提示");
        TextView tv_content = defineDialog.findViewById(R.id.logindialog_mess);
        tv_content.setText("请输入自定义名称");
        final EditText et_nick = defineDialog.findViewById(R.id.et_yaoqingcode);

        Button btn_cancel = (Button) defineDialog.findViewById(R.id.btn_cancel);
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
                String foldername = et_nick.getText().toString();
                if (TextUtils.isEmpty(foldername)) {
                    ToastUtil.showShortToast("请输入自定义名称,不能为空");
                } else {
                    LogUtil.e("foldername:" + foldername);
                    mViewModel.sports.set(foldername);
                    defineDialog.dismiss();
                }
            }
        });

        Window window = defineDialog.getWindow();
        // A transparent window background lets the layout's own background and corners show
        // instead of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 80% of the display width: on a display 1080 px wide the dialog is (int)(1080 ×
        // 0.8) = 864 px. The layout params are applied after show, on the same window.
        window.setGravity(Gravity.CENTER);
        // 获得显示器对象
        Display d = window.getWindowManager().getDefaultDisplay();
        // 设置宽度为屏幕的0.8
        lp.width = (int) (d.getWidth() * 0.8);
        window.setAttributes(lp);
    }

    private void checkPermission() {
        // Requests location and storage together. The rationale callback shows the library's
        // dialog, and a full grant goes straight to initLocation.
        AndPermission.with(this).permission(Permission.LOCATION, Permission.STORAGE).
            rationale(new RationaleListener() {
                @Override
                public void showRequestPermissionRationale(int requestCode, final Rationale
                    rationale) {
                    AndPermission.rationaleDialog(TourismPublishActivity.this, rationale).show();
                }
            })
            .callback(new PermissionListener() {
                @Override
                public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                    initLocation();
                }

                @Override
                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                    // Even after a denial, location starts if storage and coarse location access
                    // are both held. Otherwise the request is made again.
                    if (AndPermission.hasPermission(TourismPublishActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && AndPermission.hasPermission(TourismPublishActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {

                        initLocation();
                    } else {
                        checkPermission();
                    }
                }
            }).start();
    }

    /*
     * 隐藏掉软键盘
     */
    private void hideSoftKeyBoard() {
        // Closes the keyboard through KeyBoardUtil. Every click case calls it before opening a
        // picker or another screen.
        KeyBoardUtil.hide(this);
    }

    @Override
    public void loadData() {

        // Emissions are either an Integer view id for a click, which selects a picker or action,
        // or a String status from the publish flow: "start" shows the posting dialog and
        // "complete" dismisses it.
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (o instanceof Integer) {
                    LogUtil.e("button click");
                    switch ((Integer) o) {
                        case R.id.layout_header_left:
                            finish();
                            break;

                        // Each picker case follows the same order: set selected, replace the
                        // items, hand them to the picker, set the title, then show. The order
                        // matters because onOptionsSelect reads selected and optionsitems when the
                        // user confirms.
                        case R.id.tv_sports:
                            hideSoftKeyBoard();
                            selected = 1;
                            optionsitems.clear();
                            optionsitems.add(new StringBean("同城游"));
                            optionsitems.add(new StringBean("国内游"));
                            optionsitems.add(new StringBean("出国游"));
                            optionsitems.add(new StringBean("自驾游"));
                            pvCustomOptions.setPicker(optionsitems);
                            pvCustomOptions.setTitleText("类型选择");
                            pvCustomOptions.show();
                            break;
                        case R.id.tv_time: {
                            hideSoftKeyBoard();
                            // Marks the next date as the start date before the shared date picker
                            // opens.
                            TIMEWAY = TIMEFROM;
                            showDatePickerView();
                        }
                        break;

                        case R.id.tv_sex:
                            hideSoftKeyBoard();
                            selected = 7;
                            optionsitems.clear();
                            optionsitems.add(new StringBean("不限"));
                            optionsitems.add(new StringBean("男"));
                            optionsitems.add(new StringBean("女"));
                            pvCustomOptions.setPicker(optionsitems);
                            pvCustomOptions.setTitleText("性别选择");
                            pvCustomOptions.show();
                            break;
                        case R.id.tv_sharetype:
                            hideSoftKeyBoard();
                            selected = 2;
                            optionsitems.clear();
                            optionsitems.add(new StringBean("免费"));
                            optionsitems.add(new StringBean("AA"));
                            pvCustomOptions.setPicker(optionsitems);
                            pvCustomOptions.setTitleText("分摊方式");
                            pvCustomOptions.show();
                            break;
                        // The destination depends on the trip type, so a type must be chosen
                        // first. For "出国游" the choice comes from AreaActivity with code 12. Any
                        // other type sets level 3 and parses the province asset on the disk
                        // executor while a loading dialog shows, and initJsonData dismisses that
                        // dialog when it finishes.
                        case R.id.tv_address: {
                            hideSoftKeyBoard();
                            if (!TextUtils.isEmpty(mViewModel.sports.get())) {
                                if ("出国游".equalsIgnoreCase(mViewModel.sports.get())) {
                                    Intent intent = new Intent(TourismPublishActivity.this, AreaActivity.class);
                                    intent.putExtra("type", 2);
                                    startActivityForResult(intent, SELECT_PSQS2);
                                } else {
                                    level = 3;
                                    showDialog("加载中");
                                    ((MyApp) getApplication()).getExecutors().getmDiskIO().execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            initJsonData();
                                        }
                                    });
                                }
                            } else {
                                ToastUtil.showShortToast("请先选择活动");
                            }
                        }
                        break;
                        case R.id.tv_height:
                            hideSoftKeyBoard();
                            selected = 8;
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

                        case R.id.tv_studyrecord:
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
                            pvCustomOptions.setPicker(optionsitems);
                            pvCustomOptions.setTitleText("职业选择");
                            pvCustomOptions.show();
                            break;
                        case R.id.tv_constellation:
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
                            pvCustomOptions.setPicker(optionsitems);
                            pvCustomOptions.setTitleText("星座选择");
                            pvCustomOptions.show();
                            break;

                        case R.id.tv_weight:
                            hideSoftKeyBoard();
                            selected = 9;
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

                        // The native place always comes from AreaActivity with type 1. The answer
                        // returns with code 11 and is stored in nativeplace.
                        case R.id.tv_nativespace:
                            hideSoftKeyBoard();
                            Intent intent1 = new Intent(TourismPublishActivity.this, AreaActivity.class);
                            intent1.putExtra("type", 1);
                            startActivityForResult(intent1, SELECT_PSQS1);
                            break;
                        case R.id.tv_age:
                            hideSoftKeyBoard();
                            selected = 4;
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
                        case R.id.tv_income:
                            hideSoftKeyBoard();
                            selected = 6;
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
                        // Validation, building the JSON and sending all happen in requestPublish.
                        // It returns early with a toast on the first field that fails.
                        case R.id.tv_nowpublish:
                            hideSoftKeyBoard();
                            LogUtil.e("->上传图片之后传过来");
                            requestPublish();
                            break;
                        // Same flow as tv_address, but for the end destination: AreaActivity
                        // answers with code 10, and the province picker runs with level 4 so that
                        // it writes address2.
                        case R.id.tv_address2:
                            hideSoftKeyBoard();
                            if (!TextUtils.isEmpty(mViewModel.sports.get())) {
                                if ("出国游".equalsIgnoreCase(mViewModel.sports.get())) {
                                    Intent intent = new Intent(TourismPublishActivity.this, AreaActivity.class);
                                    intent.putExtra("type", 2);
                                    startActivityForResult(intent, SELECT_PSQS);
                                } else {
                                    level = 4;
                                    showDialog("加载中");
                                    ((MyApp) getApplication()).getExecutors().getmDiskIO().execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            initJsonData();
                                        }
                                    });
                                }
                            } else {
                                ToastUtil.showShortToast("请先选择活动");
                            }
                            break;
                        // Marks the next date as the return date before the shared date picker
                        // opens.
                        case R.id.tv_time2:
                            hideSoftKeyBoard();
                            TIMEWAY = TIMETO;
                            showDatePickerView();
                            break;
                        default:
                            break;
                    }
                } else if (o instanceof String) {
                    switch ((String) o) {
                        case "start":
                            showDialog("发表中");
                            break;
                        case "complete":
                            dismissDialog();
                            break;
                    }
                }

            }
        });
    }

    /**
     * Checks the required fields in this order: trip type, people count, start destination, start
     * date, return date, cost sharing, and description. A count of "3" passes, while "0" or "501"
     * fails the 1 to 500 range. After the checks it builds the JSON body and sends it.
     */
    private void requestPublish() {
        if (TextUtils.isEmpty(mViewModel.sports.get())) {
            ToastUtil.showShortToast("请选择旅游类型");
            return;
        }
        LogUtil.e(mViewModel.sports.get());
        if (TextUtils.isEmpty(mViewModel.peoplenum.get())) {
            ToastUtil.showShortToast("请输入拼游人数");
            return;
        }
        int num = Integer.parseInt(mViewModel.peoplenum.get());
        if (num < 1) {
            ToastUtil.showShortToast("人数不能少于1人");
            return;
        } else if (num > 500) {
            ToastUtil.showShortToast("人数不能多于500人");
            return;
        }
        LogUtil.e(mViewModel.peoplenum.get());
        if (TextUtils.isEmpty(mViewModel.address.get())) {
            ToastUtil.showShortToast("请选择目的地");
            return;
        }
        LogUtil.e(mViewModel.address.get());
        if (TextUtils.isEmpty(mViewModel.time.get())) {
            ToastUtil.showShortToast("请选择出发时间");
            return;
        }
        LogUtil.e(mViewModel.time.get());
        if (TextUtils.isEmpty(mViewModel.time2.get())) {
            ToastUtil.showShortToast("请选择返程时间");
            return;
        }
        LogUtil.e(mViewModel.time2.get());
        if (TextUtils.isEmpty(mViewModel.sharetype.get())) {
            ToastUtil.showShortToast("请选择分摊方式");
            return;
        }
        LogUtil.e(mViewModel.sharetype.get());
        if (TextUtils.isEmpty(mViewModel.comment.get())) {
            ToastUtil.showShortToast("请填写发布宣言");
            return;
        }
        LogUtil.e(mViewModel.comment.get());
        // Joins the view model's list_url entries with commas, not the local paths in list. For
        // example ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg", and an empty list leaves "".
        String filepath = "";
        for (String path : mViewModel.list_url) {
            if (filepath.length() == 0) {
                filepath = filepath + path;
            } else {
                filepath = filepath + "," + path;
            }
        }

        JSONObject object = new JSONObject();
        try {
            object.put("idStr", "");
            object.put("uid", MyApp.getUser_2().getUid());
            object.put("type", mViewModel.sports.get());
            object.put("people_count", mViewModel.peoplenum.get());

            // The start and end coordinates are both the last location the listener stored in
            // MyApp. The address fields are the chosen destination text and the detail text.
            object.put("start_longitude", MyApp.getLongitude());
            object.put("start_dimension", MyApp.getLatitude());
            object.put("real_start_address", mViewModel.address.get());
            object.put("start_address", mViewModel.detailaddress.get());

            object.put("end_longitude", MyApp.getLongitude());
            object.put("end_dimension", MyApp.getLatitude());
            object.put("real_end_address", mViewModel.address2.get());
            object.put("end_address", mViewModel.detailaddress2.get());

            object.put("start_time", mViewModel.time.get());
            object.put("end_time", mViewModel.time2.get());
            object.put("budget", mViewModel.budget.get());
            object.put("share_type", mViewModel.sharetype.get());
            object.put("rmk", mViewModel.comment.get());
            if (TextUtils.isEmpty(filepath)) {
                object.put("photo_list", "");
            } else {
                object.put("photo_list", filepath);
            }

            // The itinerary is written as a JSON array and then stored as a string inside the
            // body, e.g. "[{\"title\":\"第1天\",\"content\":\"\"}]", so the server receives it as
            // text.
            JSONArray array = new JSONArray();
            JSONObject jishuObjcet;
            for (int i = 0; i < travelBeans.size(); i++) {
                jishuObjcet = new JSONObject();
                jishuObjcet.put("title", travelBeans.get(i).getTitle());
                jishuObjcet.put("content", travelBeans.get(i).getContent());
                array.put(jishuObjcet);
            }
            object.put("day_list", array.toString());

            // Optional companion filters that were never picked are sent as "不限" rather than as
            // empty strings.
            if (TextUtils.isEmpty(mViewModel.study.get())) {
                object.put("education", "不限");
            } else {
                object.put("education", mViewModel.study.get());
            }

            if (TextUtils.isEmpty(mViewModel.age.get())) {
                object.put("age", "不限");
            } else {
                object.put("age", mViewModel.age.get());
            }
            if (TextUtils.isEmpty(mViewModel.constellation.get())) {
                object.put("constellation", "不限");
            } else {
                object.put("constellation", mViewModel.constellation.get());
            }
            if (TextUtils.isEmpty(mViewModel.incoming.get())) {
                object.put("income_price", "不限");
            } else {
                object.put("income_price", mViewModel.incoming.get());
            }

            if (TextUtils.isEmpty(mViewModel.sex.get())) {
                object.put("sex", "不限");
            } else {
                object.put("sex", mViewModel.sex.get());
            }

            if (TextUtils.isEmpty(mViewModel.height.get())) {
                object.put("height", "不限");
            } else {
                object.put("height", mViewModel.height.get());
            }
            if (TextUtils.isEmpty(mViewModel.weight.get())) {
                object.put("weight", "不限");
            } else {
                object.put("weight", mViewModel.weight.get());
            }
            if (TextUtils.isEmpty(mViewModel.nativeplace.get())) {
                object.put("jiguan", "不限");
            } else {
                object.put("jiguan", mViewModel.nativeplace.get());
            }

            object.put("status", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(object.toString());

        String uid = MyApp.getUser_2().getUid();
        String token = SharedPreUtil.getString(getApplication(), "token", "");


        // The body is the JSON text. On success the activity closes. On failure the server message
        // is shown and the form stays filled. Either way onHttpComplete dismisses the progress
        // dialog.
        mHttpRequest.createService(PublishService.class)
            .insertThemeTour(object.toString())
            .enqueue(new HttpServiceCallback() {
                @Override
                public void onHttpSuccess(Object data, String msg) {
                    finish();
                }

                @Override
                public void onHttpFaile(int code, String msg) {
                    super.onHttpFaile(code, msg);
                    LogUtil.e(code + ":" + msg);
                    ToastUtil.showShortToast(msg);
                }

                @Override
                public void onHttpComplete() {
                    super.onHttpComplete();
                    dismissDialog();
                }

                @Override
                public void onHttpStart() {
                    super.onHttpStart();
                }
            });
    }
    /**
     * The picker shows year, month and day only, formatted as yyyy-MM-dd. If the other date is
     * still empty, the chosen date is stored directly and no itinerary is built yet.
     */
    private void showDatePickerView() {
        TimePickerUtil.alertTimerPicker(this, true, true, true, false, false, false, "yyyy-MM-dd", new TimePickerUtil.TimerPickerCallBack() {
            @Override
            public void onTimeSelect(String time) {
                if (TIMEFROM == TIMEWAY) {
                    if (TextUtils.isEmpty(mViewModel.time2.get())) {
                        mViewModel.time.set(time);
                    } else {
                        long endDatelong = DateUtil.getStringToDate(mViewModel.time2.get(), "yyyy-MM-dd");
                        long startDatelong = DateUtil.getStringToDate(time, "yyyy-MM-dd");
                        // Counts days inclusively. A return date 3 days after the start differs by
                        // 3 × 86,400,000 ms and gives 3 + 1 = 4 days. The same day gives 1. A
                        // return date one day before the start gives 0 and is rejected with a
                        // toast.
                        int days = (int) ((endDatelong - startDatelong) / (1000 * 60 * 60 * 24)) + 1;
                        LogUtil.e("days=" + days);
                        if (days >= 1) {
                            mViewModel.time.set(time);
                            doAddTravelInRecylerView(days);
                        } else {
                            LogUtil.e("开始时间与结束时间之间不超过一天,请重新选择合适的时间");
                            ToastUtil.showShortToast("请选择合适的时间");
                        }
                    }
                } else if (TIMETO == TIMEWAY) {
                    if (TextUtils.isEmpty(mViewModel.time.get())) {
                        mViewModel.time2.set(time);
                    } else {
                        long startDatelong = DateUtil.getStringToDate(mViewModel.time.get(), "yyyy-MM-dd");
                        long endDatelong = DateUtil.getStringToDate(time, "yyyy-MM-dd");
                        // Same inclusive count as for the start date, with the stored start date
                        // as the base. Only a count of at least 1 stores the date and rebuilds the
                        // itinerary.
                        int days = (int) ((endDatelong - startDatelong) / (1000 * 60 * 60 * 24)) + 1;
                        LogUtil.e("days=" + days);
                        if (days >= 1) {
                            mViewModel.time2.set(time);
                            doAddTravelInRecylerView(days);
                        } else {
                            LogUtil.e("开始时间与结束时间之间不超过一天,请重新选择合适的时间");
                            ToastUtil.showShortToast("请选择合适的时间");
                        }
                    }
                }

            }
        });
    }

    /**
     * Replaces every itinerary entry, so any text typed for earlier days is discarded. For days =
     * 3 the rows are titled 第1天, 第2天 and 第3天, each with empty content.
     */
    private void doAddTravelInRecylerView(int days) {
        LogUtil.e("add=" + days);

        travelBeans.clear();
        for (int i = 1; i <= days; i++) {
            travelBeans.add(new TravelBean("第" + i + "天", ""));
        }

        travelAdapter.notifyDataSetChanged();

    }

    /**
     * The three lists are index-aligned: options2Items.get(i) holds the city names of province i,
     * and options3Items.get(i).get(c) holds the areas of city c in province i.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Runs on the disk executor, so it only builds data and leaves all UI work to runOnUiThread at
     * the end.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        // If parsing fails this is an empty list. The loops then add nothing, and the picker opens
        // with no entries.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                    || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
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

        // The dialog and the picker must be touched on the main thread, so closing the loading
        // dialog and showing the picker are posted back to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                showPickerView();
            }
        });

    }

    /**
     * Converts each element of the top-level JSON array with Gson, one at a time. On any exception
     * it shows a toast and returns the entries parsed before the failure.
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
     * Builds a new two-column picker on each call, so the third level of areas is never shown. The
     * result is the province name followed directly by the city name, with no separator, written
     * to the field chosen by level.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (level == 2) {
                    String tx = options1Items.get(options1).getPickerViewText() + options2Items.get(options1).get(options2);
                    mViewModel.nativeplace.set(tx);
                } else if (level == 3) {
                    String tx = options1Items.get(options1).getPickerViewText() + options2Items.get(options1).get(options2);
                    mViewModel.address.set(tx);
                } else if (level == 4) {
                    String tx = options1Items.get(options1).getPickerViewText() + options2Items.get(options1).get(options2);
                    mViewModel.address2.set(tx);
                }
            }
        }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(18).build();

        if (level == 2) {
            pvOptions.setPicker(options1Items, options2Items);//二级选择器
        } else if (level == 3) {
            pvOptions.setPicker(options1Items, options2Items);//二级选择器
        } else if (level == 4) {
            pvOptions.setPicker(options1Items, options2Items);//二级选择器
        }
        pvOptions.show();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 类型1为添加图片的按钮
        if (imageAdapter.getItemViewType(position) == 1) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the picker and the preview return the full selection under KEY_SELECTED_PHOTOS, so
        // the list is replaced rather than appended to. A null result clears it.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }

            list.clear();
            if (photos != null) {
                list.addAll(photos);
            }
            imageAdapter.notifyDataSetChanged();
            // The view model keeps its own copy of the paths, refreshed after every photo result.
            mViewModel.list.clear();
            mViewModel.list.addAll(list);
        }

        // The AreaActivity answers read the "address" extra. Code 10 fills the end destination, 11
        // the native place, and 12 the start destination.
        if (resultCode == RESULT_OK && requestCode == SELECT_PSQS) {
            String address = data.getStringExtra("address");
            LogUtil.e("address=" + address);
            mViewModel.address2.set(address);
        }

        if (resultCode == RESULT_OK && requestCode == SELECT_PSQS1) {
            String address = data.getStringExtra("address");
            LogUtil.e("address=" + address);
            mViewModel.nativeplace.set(address);
        }

        if (resultCode == RESULT_OK && requestCode == SELECT_PSQS2) {
            String address = data.getStringExtra("address");
            LogUtil.e("address=" + address);
            mViewModel.address.set(address);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any pending request before destroying the client. The field is then set to null so
        // that no later call reuses a destroyed client.
        stopSingleLocation();
        if (null != locationClientSingle) {
            locationClientSingle.onDestroy();
            locationClientSingle = null;
        }
    }
    /**
     * Created lazily by startSingleLocation and reused by later requests until onDestroy.
     */
    private AMapLocationClient locationClientSingle = null;
    /**
     * Limits retries to one per initLocation call. initLocation resets it, and retrySingleLocation
     * sets it before starting the second attempt.
     */
    private boolean locationRetried = false;
    private void initLocation() {
        LogUtil.e("startSingleLocation");
        locationRetried = false;
        startSingleLocation();
    }
    private void retrySingleLocation() {
        // A first failure starts one more request. A second failure finds the flag set and gives
        // up, leaving the previous coordinates in MyApp.
        if (!locationRetried) {
            locationRetried = true;
            startSingleLocation();
        }
    }
    /**
     * Asks for a single location with an address and with caching disabled, so the result is fresh
     * rather than a cached value. The option and listener are reapplied on each call, and the
     * progress dialog is shown until the listener's first callback.
     */
    void startSingleLocation() {
        if (null == locationClientSingle) {
            locationClientSingle = new AMapLocationClient(this.getApplicationContext());
        }
        AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
        locationClientOption.setOnceLocation(true);
        locationClientOption.setNeedAddress(true);
        locationClientOption.setLocationCacheEnable(false);
        locationClientSingle.setLocationOption(locationClientOption);
        locationClientSingle.setLocationListener(locationSingleListener);
        locationClientSingle.startLocation();
        showProgressDialog();
    }
    void stopSingleLocation() {
        if (null != locationClientSingle) {
            locationClientSingle.stopLocation();
        }
    }
    /**
     * On success only the longitude and latitude are kept, stored in MyApp for requestPublish. The
     * other getter calls only read values and discard them. An error code or a null result leads
     * to the single retry.
     */
    AMapLocationListener locationSingleListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {

            // The dialog is dismissed before the result is checked. A retry shows it again through
            // startSingleLocation.
            dissmissProgressDialog();

            if (null != amapLocation) {
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    LogUtil.e("定位返回");
                    amapLocation.getLocationType();//获取当前定位结果来源
                    amapLocation.getCityCode();//获取城市编码
                    LogUtil.e("当前位置：" + amapLocation.getAddress());
                    amapLocation.getAddress();
                    LogUtil.e("amapLocation：" + amapLocation.getLatitude());//获取当前纬度
                    LogUtil.e("amapLocation：" + amapLocation.getLongitude());//获取当前经度
                    amapLocation.getLatitude();
                    amapLocation.getLongitude();
                    MyApp.setLocation(amapLocation.getLongitude(), amapLocation.getLatitude());
                } else {
                    Log.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                    retrySingleLocation();
                }
            } else {
                retrySingleLocation();
            }

        }
    };
    /**
     * Created on first use and reused for each location request.
     */
    private ProgressDialog progDialog = null;// 定位时进度条

    private void showProgressDialog() {
        if (progDialog == null)
            progDialog = new ProgressDialog(this);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        // Cancelable, so the user can close the dialog while the location request keeps running in
        // the background.
        progDialog.setCancelable(true);
        progDialog.setMessage("正在定位");
        progDialog.show();
    }

    /**
     * 隐藏进度框
     */
    private void dissmissProgressDialog() {
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }
}
