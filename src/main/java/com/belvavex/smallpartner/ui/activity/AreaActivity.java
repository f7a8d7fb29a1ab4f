/*
 * Lets the user drill down through foreign regions, continent then country, province and city, and
 * returns the chosen path as one concatenated "address" string. Every level comes from the same
 * region service call: an empty JSON body loads continents, and a body with a parent "idStr" loads
 * that parent's children. The single list behind the ListView is refilled at each level, while
 * per-level copies are kept so back navigation can restore the previous level without a new
 * request. The index field tracks the depth, and the "type" extra only picks the title text.
 */
package com.belvavex.smallpartner.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.adapter.AreaAdapter;
import com.belvavex.smallpartner.model.ForeignArea;
import com.belvavex.smallpartner.net.HttpRequest;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.RegionService;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.SharedPreUtil;
import com.belvavex.smallpartner.util.ToastUtil;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AreaActivity extends AppCompatActivity {
    /**
     * Replaced on every showDialog call, so dismissDialog closes only the most recent dialog.
     */
    private LoadingDialog ld;
    /**
     * Rows of the current level, shared by reference with the adapter; it is cleared and refilled
     * rather than replaced so the adapter keeps seeing the same list.
     */
    private List<Object> list=new ArrayList<>();
    private AreaAdapter adapter;
    /**
     * Current depth: 0 continents, 1 countries, 2 provinces, 3 cities. It goes up by one on each
     * row tap and down by one on back.
     */
    private int index;
    /**
     * Each level's last response, which onBackPressed copies back into list.
     */
    private List<ForeignArea> list_contnent=new ArrayList<>();
    private List<ForeignArea> list_country=new ArrayList<>();
    private List<ForeignArea> list_province=new ArrayList<>();
    private List<ForeignArea> list_city=new ArrayList<>();
    private TextView tv_title;
    private int type=0;//地址选择的类型 1籍贯选择 2地址选择

    /**
     * Id and name chosen at each level; the names are joined in order to form the returned
     * address.
     */
    private String contnentId;
    private String contnentName;
    private String countryId;
    private String countryName;
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area);
        // Type 1 titles the screen for native place and 2 for an address; any other value leaves
        // the layout's own title.
        type=getIntent().getIntExtra("type",0);
        addStatusBar();
        // Must run before the request and the title switch, because the response handler notifies
        // adapter and the switch writes to tv_title, and both are assigned here.
        initComponent();
        requestContnent();
        switch (type){
            case 1:
                tv_title.setText("籍贯选择");
                break;
            case 2:
                tv_title.setText("地址选择");
                break;
        }
    }
    //添加状态栏
    public void addStatusBar() {
        // On API 23+ the window draws the status bar in the fixed colour with dark icons over a
        // layout that extends under it; on 21–22 only the colour is set.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        }
        else if (Build.VERSION.SDK_INT >= 21) {
            //设置状态栏颜色
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
        }
    }
    private void initComponent() {

        findViewById(R.id.layout_header_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header back button goes through onBackPressed, so it steps up one level
                // instead of always leaving.
                onBackPressed();
            }
        });
        tv_title=(TextView)findViewById(R.id.tv_title);
        ListView lvArea=(ListView)findViewById(R.id.lv_area);
        adapter=new AreaAdapter(list);
        lvArea.setAdapter(adapter);
        lvArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Trace: at index 0 a continent tap requests its countries and records the
                // continent, then index becomes 1; the next tap requests provinces, and so on. At
                // index 3 a city tap returns RESULT_OK with the four names joined, so "A", "B",
                // "C" and "D" give "ABCD", and the screen closes.
                if (index==0){
                    // The cast holds because list is only ever filled from ForeignArea responses.
                    ForeignArea continent =(ForeignArea) list.get(position);
                    requestCountys(continent.getIdStr());
                    contnentId=continent.getIdStr();
                    contnentName=continent.getName();
                }
                if (index==1){
                    ForeignArea country =(ForeignArea) list.get(position);
                    requestProvinces(country.getIdStr());
                    countryId=country.getIdStr();
                    countryName=country.getName();
                }
                if (index==2){
                    ForeignArea provice =(ForeignArea) list.get(position);
                    requestCitys(provice.getIdStr());
                    provinceId=provice.getIdStr();
                    provinceName=provice.getName();
                }
                if (index==3){
                    ForeignArea city =(ForeignArea) list.get(position);
                    cityId=city.getIdStr();
                    cityName=city.getName();
                    Intent in=new Intent();
                    in.putExtra("address",contnentName+countryName+provinceName+cityName);

                    // -1 is the value of Activity.RESULT_OK.
                    setResult(-1,in);
                    finish();
                }
                // The depth advances as soon as a row is tapped, before the child request has
                // answered.
                index++;
            }
        });
    }
    /*请求大洲*/
    private void requestContnent() {
        // Sends an empty JSON object, with no parent idStr, to the same endpoint the child
        // requests use.
        JSONObject object = new JSONObject();
        LogUtil.e(object.toString());
        MyApp.getUser_2().getUid();
        SharedPreUtil.getString(getApplication(), "token", "");
        LogUtil.e("请求洲内容---" +object.toString());
        showDialog("加载中");
        // A response replaces both the continent cache and the shown rows; on failure the dialog
        // closes and the server message appears as a toast, leaving the rows as they were.
        HttpRequest.getInstance().createService(RegionService.class)
                .selectWaiGuoRegion(object.toString())
                .enqueue(new HttpServiceCallback<ArrayList<ForeignArea>>() {
                    @Override
                    public void onHttpSuccess(ArrayList<ForeignArea> data, String msg) {
                        LogUtil.e("data="+data.size());
                        dismissDialog();
                        list_contnent.clear();
                        list_contnent.addAll(data);
                        list.clear();
                        list.addAll(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onHttpFaile(int code, String msg) {
                        super.onHttpFaile(code, msg);
                        dismissDialog();
                        LogUtil.e(code  + ":" + msg);
                        ToastUtil.showShortToast(msg);
                    }
                });
    }
    /*请求国家*/
    private void requestCountys(String idStr) {
        JSONObject object = new JSONObject();
        try {
            object.put("idStr", idStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyApp.getUser_2().getUid();
        SharedPreUtil.getString(getApplication(), "token", "");
        LogUtil.e("请求国家内容---" +object.toString());
        showDialog("加载中");
        HttpRequest.getInstance().createService(RegionService.class)
                .selectWaiGuoRegion(object.toString())
                .enqueue(new HttpServiceCallback<ArrayList<ForeignArea>>() {
                    @Override
                    public void onHttpSuccess(ArrayList<ForeignArea> data, String msg) {
                        LogUtil.e("data="+data.size());
                        dismissDialog();
                        // An empty country list ends the selection early: the continent name alone
                        // is returned as the address and the screen finishes.
                        if (data.size()==0){
                            Intent in=new Intent();
                            in.putExtra("address",contnentName);

                            setResult(-1,in);
                            finish();
                        }

                        // The country cache is filled before the rows so that going back from the
                        // province level can restore it.
                        list_country.clear();
                        list_country.addAll(data);
                        list.clear();
                        list.addAll(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onHttpFaile(int code, String msg) {
                        super.onHttpFaile(code, msg);
                        dismissDialog();
                        LogUtil.e(code  + ":" + msg);
                        ToastUtil.showShortToast(msg);
                    }
                });
    }
    /*请求省级*/
    private void requestProvinces(String idStr) {
        JSONObject object = new JSONObject();
        try {
            object.put("idStr", idStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(object.toString());
        MyApp.getUser_2().getUid();
        SharedPreUtil.getString(getApplication(), "token", "");
        LogUtil.e("请求省级内容---" +object.toString());
        showDialog("加载中");
        HttpRequest.getInstance().createService(RegionService.class)
                .selectWaiGuoRegion(object.toString())
                .enqueue(new HttpServiceCallback<ArrayList<ForeignArea>>() {
                    @Override
                    public void onHttpSuccess(ArrayList<ForeignArea> data, String msg) {
                        LogUtil.e("data="+data.size());
                        dismissDialog();

                        if (data.size()==0){
                            Intent in=new Intent();
                            // In the same way, with no provinces the address is the continent name
                            // followed by the country name.
                            in.putExtra("address",contnentName + countryName);

                            setResult(-1,in);
                            finish();
                        }

                        list_province.clear();
                        list_province.addAll(data);
                        list.clear();
                        list.addAll(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onHttpFaile(int code, String msg) {
                        super.onHttpFaile(code, msg);
                        dismissDialog();
                        LogUtil.e(code  + ":" + msg);
                        ToastUtil.showShortToast(msg);
                    }
                });
    }
    /*请求城市级别*/
    private void requestCitys(String idStr) {
        JSONObject object = new JSONObject();
        try {
            object.put("idStr", idStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(object.toString());
        MyApp.getUser_2().getUid();
        SharedPreUtil.getString(getApplication(), "token", "");
        LogUtil.e("请求City内容---" +object.toString());
        showDialog("加载中");
        HttpRequest.getInstance().createService(RegionService.class)
                .selectWaiGuoRegion(object.toString())
                .enqueue(new HttpServiceCallback<ArrayList<ForeignArea>>() {
                    @Override
                    public void onHttpSuccess(ArrayList<ForeignArea> data, String msg) {
                        LogUtil.e("data="+data.size());
                        dismissDialog();

                        if (data.size()==0){
                            Intent in=new Intent();
                            // With no cities the address stops at the province name.
                            in.putExtra("address",contnentName + countryName + provinceName);

                            setResult(-1,in);
                            finish();
                        }


                        list_city.clear();
                        list_city.addAll(data);
                        list.clear();
                        list.addAll(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onHttpFaile(int code, String msg) {
                        super.onHttpFaile(code, msg);
                        dismissDialog();
                        LogUtil.e(code  + ":" + msg);
                        ToastUtil.showShortToast(msg);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // At depth 0 back leaves the screen; at depths 1 to 3 it refills list from the parent
        // level's cache, so at index 2 the country cache comes back, and in every case index drops
        // by one.
        if (index==0){
            super.onBackPressed();
        }else if (index==3){
            list.clear();
            list.addAll(list_province);
            adapter.notifyDataSetChanged();
        }else if (index==2){
            list.clear();
            list.addAll(list_country);
            adapter.notifyDataSetChanged();
        }else if (index==1){
            list.clear();
            list.addAll(list_contnent);
            adapter.notifyDataSetChanged();
        }

        index--;


    }

    public void showDialog(String text) {
        // A new dialog is built on every call and only the latest is kept in ld, which is the one
        // dismissDialog closes.
        ld=new LoadingDialog(AreaActivity.this);
        ld.setLoadingText(text)
                .setSuccessText(getString(R.string.success))
                .setInterceptBack(true)
                // 设置显示的速度
                .setLoadSpeed(LoadingDialog.Speed.SPEED_ONE)
                // 设置重复次数
                .setRepeatCount(10)
                // 设置显示时间
                .setShowTime(10000)
                .show();
    }
    public void dismissDialog() {
        // ld is null only before the first showDialog call.
        if (ld!=null){
            ld.close();
        }
    }
}
