/*
 * Screen for publishing a sports activity, where the user picks a category, cost sharing, partner
 * filters, a date, a place and up to nine photos, and each choice is written into the view model's
 * observable fields. Clicks arrive as view ids through the view model's activity-change LiveData.
 * Most of them refill the shared optionsitems list, set the `selected` code and reopen one reused
 * single-column picker, whose callback routes the chosen text by that code. The address picker
 * parses a province/city/area JSON asset on a disk-IO executor, builds three nested lists, then
 * shows a cascading picker on the UI thread. At startup the activity requests location and storage
 * permissions and, once they are granted, runs a single AMap location fix whose coordinates are
 * stored in MyApp.
 */
package com.belvavex.smallpartner.ui.activity;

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
import com.belvavex.smallpartner.databinding.ActivitySportPublishBinding;
import com.belvavex.smallpartner.model.StringBean;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.ui.view.DividerGridItemDecoration;
import com.belvavex.smallpartner.util.KeyBoardUtil;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.TimePickerUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.SportPublishActViewModel;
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
 * Besides being the screen, the activity receives child clicks from the photo grid adapter through
 * onItemChildClick.
 */
public class SportPublishActivity extends BaseActivity<ActivitySportPublishBinding, SportPublishActViewModel> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Paths of the chosen photos. The same list instance backs imageAdapter, so clearing and
     * refilling it followed by notifyDataSetChanged refreshes the grid; after each pick it is also
     * copied into the view model's list.
     */
    private ArrayList<String> list = new ArrayList<>();
    private ImagePickerAdapter imageAdapter;
    private OptionsPickerView pvCustomOptions;
    /**
     * Items currently shown by pvCustomOptions, refilled on every field tap, so the index the
     * picker callback receives always refers to the most recent fill.
     */
    private ArrayList<StringBean> optionsitems = new ArrayList<>();
    Dialog defineDialog;
    /**
     * Request code for AreaActivity; its result carries an "address" extra that becomes the native
     * place.
     */
    private static final int SELECT_PSQS = 10;
    /**
     * Tells showPickerView how many columns to build and how to compose the result: 2 gives
     * province plus city into nativeplace, 3 gives city plus area into address. The tv_address
     * click sets 3 before loading.
     */
    int level = 0;
    /**
     * Routing code read by the shared picker callback: 1 sport, 2 cost sharing, 3 occupation, 4
     * age, 5 constellation, 6 income, 7 sex, 8 height, 9 weight, 10 ball-sport subtype. Each click
     * handler sets it before showing the picker.
     */
    int selected = 0;

    @Override
    public int setLayout() {
        return R.layout.activity_sport_publish;
    }

    @Override
    public Class<SportPublishActViewModel> createViewModel() {
        return SportPublishActViewModel.class;
    }

    @Override
    public void init() {
        addStatusBar();
        initOptionPicker();
        getBinding().rvAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        // Draws 16-unit white gaps between the cells of the three-column photo grid.
        DividerGridItemDecoration itemDecoration = new DividerGridItemDecoration.Builder(this).color(R.color.white).size(16).build();
        getBinding().rvAlbum.addItemDecoration(itemDecoration);
        imageAdapter = new ImagePickerAdapter(list);
        getBinding().rvAlbum.setAdapter(imageAdapter);
        imageAdapter.setOnItemChildClickListener(this);
        mViewModel.address.set(MyApp.getAddress_cityarea());
        checkPermission();
    }

    /**
     * On API 23 and up this removes translucency, lets the window paint the status bar in #00B4FF,
     * lays content out under the bar and asks for dark status-bar icons; on API 21–22 only the
     * colour is set; older devices keep the default bar.
     */
    public void addStatusBar() {
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        } else if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
        }
    }

    private void initOptionPicker() {
        // Built once and reused by every single-column field; only options1 matters because each
        // setPicker call supplies one list.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes whatever the last click handler put in optionsitems; for
                // example, after an age tap five items are loaded, so options1 = 2 yields
                // "18-30岁".
                String tx = optionsitems.get(options1).getPickerViewText();
                LogUtil.e("item=" + tx);

                // A new sport clears any previous subtype and shows the free-text subtype field
                // with the hint "请输入<sport>类型". Two choices change that: "自定义" opens a dialog
                // whose input replaces sports, and "球类" hides the edit field and shows the
                // tv_sports1 text holding "球类选择", the placeholder that the tv_sports1 click checks
                // before offering ball types.
                if (selected == 1) {
                    mViewModel.sports.set(tx);
                    mViewModel.sports1.set("");
                    getBinding().etSports1.setVisibility(View.VISIBLE);
                    String hint = "请输入" + tx + "类型";
                    getBinding().etSports1.setHint(hint);
                    getBinding().tvSports1.setVisibility(View.GONE);
                    if ("自定义".equalsIgnoreCase(tx)) {
                        showDefineDialog();
                    } else if ("球类".equalsIgnoreCase(tx)) {
                        mViewModel.sports1.set(tx + "选择");
                        getBinding().etSports1.setVisibility(View.GONE);
                        getBinding().tvSports1.setVisibility(View.VISIBLE);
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
                    // Code 10 comes only from the ball-type picker and writes the concrete ball
                    // sport over the "球类选择" placeholder.
                    mViewModel.sports1.set(tx);
                }
            }
        }).setTitleText("")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
    }

    /**
     * A fresh dialog is built on each call and cannot be dismissed by back or an outside touch, so
     * only its two buttons close it. requestFeature is called before setContentView because the
     * framework rejects feature requests once content has been added.
     */
    private void showDefineDialog() {
        defineDialog = new Dialog(this);
        defineDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        defineDialog.setContentView(R.layout.inputdialog_content);
        defineDialog.setTitle(null);
        defineDialog.setCancelable(false);
        defineDialog.setCanceledOnTouchOutside(false);
        defineDialog.show();

        ((TextView) defineDialog.findViewById(R.id.logindialog_title)).setText("提示");
        ((TextView) defineDialog.findViewById(R.id.logindialog_mess)).setText("请输入自定义名称");

        // The text typed here becomes the custom sport name when OK is pressed.
        final EditText et_nick = (EditText) defineDialog.findViewById(R.id.et_yaoqingcode);

        final Button btn_cancel = (Button) defineDialog.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling leaves sports holding "自定义", the value the sport picker just set.
                defineDialog.dismiss();
            }
        });

        final Button btn_ok = (Button) defineDialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String foldername = et_nick.getText().toString();
                // Empty input keeps the dialog open and shows a toast; otherwise the typed name
                // overwrites sports and the dialog closes.
                if (TextUtils.isEmpty(foldername)) {
                    ToastUtil.showShortToast("请输入自定义名称,不能为空");
                    return;
                } else {
                    LogUtil.e("foldername:" + foldername);
                }
                mViewModel.sports.set(foldername);
                defineDialog.dismiss();
            }
        });

        Window window = defineDialog.getWindow();
        // A colour value of 0 is fully transparent, so only the layout's own background shows
        // around the content.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);

        Display d = window.getWindowManager().getDefaultDisplay();
        // Dialog width is 80% of the display width, for example 1080 px gives 864 px; the height
        // is left as the layout sets it.
        lp.width = (int) (d.getWidth() * 0.8);
        window.setAttributes(lp);
    }


    /**
     * Requests the location and storage groups together and shows AndPermission's rationale dialog
     * when the system asks for one. On success the location fix starts. On failure the code checks
     * WRITE_EXTERNAL_STORAGE and ACCESS_FINE_LOCATION directly: if both are held it proceeds
     * anyway, otherwise it issues the whole request again, so the prompt returns each time the
     * user denies.
     */
    private void checkPermission() {
        AndPermission.with(this)
                .permission(Permission.LOCATION, Permission.STORAGE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                        AndPermission.rationaleDialog(SportPublishActivity.this, rationale).show();
                    }
                })
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                        initLocation();
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        if (AndPermission.hasPermission(SportPublishActivity.this,android.Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                                AndPermission.hasPermission(SportPublishActivity.this,android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                            initLocation();
                        }else {
                            checkPermission();
                        }
                    }
                }).start();
    }

    private void hideSoftKeyBoard() {
        KeyBoardUtil.hide(this);
    }

    @Override
    public void loadData() {
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (o instanceof Integer) {
                    LogUtil.e("button click");
                    switch ((Integer) o) {
                        case R.id.layout_header_left:
                            finish();
                            break;
                        case R.id.tv_time://可选日期
                            hideSoftKeyBoard();
                            // Opens a date picker formatted as yyyy-MM-dd and writes the chosen
                            // date into the view model's time field.
                            TimePickerUtil.alertTimerPicker(SportPublishActivity.this, true, true, true,
                                    false, false, false, "yyyy-MM-dd", new TimePickerUtil.TimerPickerCallBack() {
                                        @Override
                                        public void onTimeSelect(String date) {
                                            mViewModel.time.set(date);
                                        }
                                    });
                            break;
                        case R.id.tv_nowpublish:
                            hideSoftKeyBoard();
                            finish();
                            break;
                        case R.id.tv_sports:
                            hideSoftKeyBoard();
                            // Every picker case follows the same order: set `selected`, clear and
                            // refill optionsitems, call setPicker, then show, so the callback
                            // reads the code and the list that belong to this tap.
                            selected = 1;

                            optionsitems.clear();
                            optionsitems.add(new StringBean("跑步"));
                            optionsitems.add(new StringBean("徒步"));
                            optionsitems.add(new StringBean("爬山"));
                            optionsitems.add(new StringBean("骑车"));
                            optionsitems.add(new StringBean("球类"));
                            optionsitems.add(new StringBean("游泳"));
                            optionsitems.add(new StringBean("健身"));
                            optionsitems.add(new StringBean("自定义"));
                            pvCustomOptions.setPicker(optionsitems);
                            pvCustomOptions.setTitleText("活动选择");
                            pvCustomOptions.show();
                            break;
                        case R.id.tv_sports1:
                            hideSoftKeyBoard();
                            // Ball types are offered only while sports1 still holds the "球类选择"
                            // placeholder. Once a ball type has been chosen, sports1 holds that
                            // type, so a second tap shows the "无分类活动" toast instead of the list.
                            if ("球类选择".equalsIgnoreCase(mViewModel.sports1.get())) {
                                selected = 10;

                                optionsitems.clear();
                                optionsitems.add(new StringBean("篮球"));
                                optionsitems.add(new StringBean("足球"));
                                optionsitems.add(new StringBean("网球"));
                                optionsitems.add(new StringBean("羽毛球"));
                                optionsitems.add(new StringBean("乒乓球"));
                                optionsitems.add(new StringBean("其它"));
                                pvCustomOptions.setPicker(optionsitems);
                                pvCustomOptions.setTitleText("球类选择");
                                pvCustomOptions.show();
                            } else {
                                ToastUtil.showShortToast("无分类活动");
                            }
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
                        case R.id.tv_nativespace:
                            hideSoftKeyBoard();
                            // Opens the area screen with type 1; the chosen address comes back in
                            // onActivityResult under SELECT_PSQS.
                            Intent intent = new Intent(SportPublishActivity.this, AreaActivity.class);
                            intent.putExtra("type", 1);
                            startActivityForResult(intent, SELECT_PSQS);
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
                            pvCustomOptions.setTitleText("体重选择");
                            pvCustomOptions.setPicker(optionsitems);
                            pvCustomOptions.show();
                            break;
                        case R.id.tv_address:
                            hideSoftKeyBoard();
                            // Level 3 makes the cascading picker show province, city and area and
                            // write city plus area into address. Parsing runs off the UI thread on
                            // the app's disk-IO executor, and the "加载中" dialog stays up until
                            // initJsonData dismisses it on the UI thread.
                            level = 3;
                            showDialog("加载中");
                            ((MyApp) getApplication()).getExecutors().getmDiskIO().execute(new Runnable() {
                                @Override
                                public void run() {
                                    initJsonData();
                                }
                            });
                            break;
                    }
                } else if (o instanceof String) {
                    switch ((String) o) {
                        // The view model's "start" and "complete" strings bracket the publish
                        // request with a "发表中" progress dialog.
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
     * Parallel lists for the cascading picker: index i is a province, options2Items.get(i).get(c)
     * is a city of that province, and options3Items.get(i).get(c) lists that city's areas. The
     * three must stay aligned index for index, or the picker callback reads the wrong entry.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Runs on the disk-IO thread. It reads the province.json asset, converts it into JsonBean
     * objects, then walks each province and city to fill the second and third picker levels before
     * the picker is shown on the UI thread.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with no areas gets the one-element list [""], so selecting it
                    // produces just the city name followed by an empty string in the address.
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
        // Dismissing the dialog and building the picker both touch views, so they are posted back
        // to the UI thread after parsing finishes.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                showPickerView();
            }
        });
    }

    /**
     * Parses the text as a JSON array and maps each element to a JsonBean with Gson. Any
     * exception, such as malformed text or a non-object element whose optJSONObject returns null,
     * ends the loop, shows a "加载数据失败" toast and returns the beans parsed so far, possibly none,
     * which leaves the picker empty.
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
     * Builds a new cascading picker on each call. `level` decides both how many columns setPicker
     * receives and how the callback composes the selected text.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (level == 2) {
                    // Level 2 concatenates the province's picker text and the chosen city without
                    // a separator, for example province index 0 and city index 1 give the first
                    // province's name followed by its second city.
                    String tx = options1Items.get(options1).getPickerViewText()
                            + options2Items.get(options1).get(options2);
                    mViewModel.nativeplace.set(tx);
                } else if (level == 3) {
                    // Level 3 concatenates city and area and leaves out the province; a city "X"
                    // with area "Y" is stored as "XY".
                    String tx = options2Items.get(options1).get(options2)
                            + options3Items.get(options1).get(options2).get(options3);
                    mViewModel.address.set(tx);
                }
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        if (level == 2) {
            pvOptions.setPicker(options1Items, options2Items);
        } else if (level == 3) {
            pvOptions.setPicker(options1Items, options2Items, options3Items);
        }
        pvOptions.show();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Item view type 1 opens the photo picker with the current list pre-selected, so it
        // returns the full selection capped at nine; any other item opens a preview of all photos
        // starting at the tapped position.
        if (imageAdapter.getItemViewType(position) == 1) {
            //打开选择,本次允许选择的数量
            PhotoPicker.builder()
                    .setPhotoCount(9)
                    .setPreviewEnabled(false)
                    .setShowCamera(false)
                    .setSelected(list)
                    .start(this);
        } else {
            //预览图片
            PhotoPreview.builder()
                    .setPhotos(list)
                    .setCurrentItem(position)
                    .start(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker and preview both return the KEY_SELECTED_PHOTOS extra, and the whole list is
        // replaced rather than merged, so a missing intent or extra leaves the grid empty. The
        // same paths are then copied into the view model's list for publishing.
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
            mViewModel.list.clear();
            mViewModel.list.addAll(list);
        } else if (resultCode == RESULT_OK && requestCode == SELECT_PSQS) {
            // The area screen returns its selection under the "address" extra, which is written
            // into nativeplace.
            String address = data.getStringExtra("address");
            LogUtil.e("address=" + address);
            mViewModel.nativeplace.set(address);
        }
    }

    /**
     * Created on the first location request and reused for later ones; stopped and released in
     * onDestroy.
     */
    private AMapLocationClient locationClientSingle = null;
    /**
     * If a fix fails or comes back null, a failure toast is shown.
     */
    AMapLocationListener locationSingleListener = new AMapLocationListener() {
        // The "正在定位" progress dialog is closed before the result is inspected, so it goes away
        // whether or not a fix was obtained. A successful fix stores its coordinates through
        // MyApp.setLocation, longitude first and latitude second.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            dissmissProgressDialog();
            if (null != amapLocation) {
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    LogUtil.e("定位返回");

                    amapLocation.getLocationType();
                    amapLocation.getCityCode();
                    LogUtil.e("当前位置：" + amapLocation.getAddress());
                    amapLocation.getAddress();

                    LogUtil.e("amapLocation：" + amapLocation.getLatitude());
                    LogUtil.e("amapLocation：" + amapLocation.getLongitude());
                    amapLocation.getLatitude();
                    amapLocation.getLongitude();
                    MyApp.setLocation(amapLocation.getLongitude(), amapLocation.getLatitude());
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    ToastUtil.showShortToast("定位失败");
                }
            } else {
                ToastUtil.showShortToast("定位失败");
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopSingleLocation();
        if (null != locationClientSingle) {
            locationClientSingle.onDestroy();
            locationClientSingle = null;
        }
    }

    private void initLocation() {
        LogUtil.e("startSingleLocation");
        startSingleLocation();
    }

    /**
     * Configures a single fix that includes address information and has the location cache
     * disabled, attaches the shared listener and starts it. The progress dialog opened afterwards
     * is closed by the listener when the fix arrives or fails.
     */
    void startSingleLocation() {//初始化定位
        if (null == locationClientSingle) {
            locationClientSingle = new AMapLocationClient(this.getApplicationContext());
        }
        AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
        //可选是否定位一次，默认是持续定位
        locationClientOption.setOnceLocation(true);
        //地址信息
        locationClientOption.setNeedAddress(true);
        locationClientOption.setLocationCacheEnable(false);
        locationClientSingle.setLocationOption(locationClientOption);
        locationClientSingle.setLocationListener(locationSingleListener);
        locationClientSingle.startLocation();

        showProgressDialog();
    }

    void stopSingleLocation() {
        if (locationClientSingle != null) {
            locationClientSingle.stopLocation();
        }
    }

    private ProgressDialog progDialog = null;// 进度条

    /**
     * Reuses one ProgressDialog across requests. It is cancelable, so the user can dismiss it with
     * back while the fix is pending.
     */
    private void showProgressDialog() {// 显示进度条对话框
        if (progDialog == null)
            progDialog = new ProgressDialog(this);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage("正在定位");
        progDialog.show();
    }

    /**
     * Safe to call before any dialog exists, because the listener closes it on every callback even
     * when the dialog was never created.
     */
    private void dissmissProgressDialog() {// 关闭进度条对话框
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }
}
