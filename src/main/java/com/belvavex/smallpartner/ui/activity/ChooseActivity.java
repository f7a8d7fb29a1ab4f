/*
 * Drives a filter screen for a paged list of listings. The launching intent's "value" string
 * decides which filter bars are visible. Each filter the user sets writes into an observable field
 * on ChooseActViewModel, stamps myCurrentSearchType with a distinct code and calls postParam, and
 * an observer hands the resulting paged list to the list adapter. Single-column choices share one
 * picker whose callback branches on the field selected, while the multi-grid "other" filters live
 * in a drop-down PopupWindow that is confirmed through onClick. Domestic places come from a
 * bundled province.json parsed on a disk-IO executor before a three-level picker is shown, foreign
 * places come back from AreaActivity through onActivityResult, and nearby options are fetched from
 * RegionService. Values posted to the view model's activity-change LiveData are dispatched in
 * loadData, and a single-shot AMapLocationClient listener restarts itself until it gets a usable
 * fix.
 */
package com.belvavex.smallpartner.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.arch.paging.PagedList;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.adapter.ContentAdapter;
import com.belvavex.smallpartner.adapter.IndexAdapter;
import com.belvavex.smallpartner.adapter.StringAdapter;
import com.belvavex.smallpartner.adapter.base.BasePageAdapter;
import com.belvavex.smallpartner.address.GetJsonDataUtil;
import com.belvavex.smallpartner.address.JsonBean;
import com.belvavex.smallpartner.collections.ItemViewArg;
import com.belvavex.smallpartner.databinding.ActivityChooseBinding;
import com.belvavex.smallpartner.model.AreaBean;
import com.belvavex.smallpartner.model.ContentBean;
import com.belvavex.smallpartner.model.HomeBelowModel;
import com.belvavex.smallpartner.model.IndexBean;
import com.belvavex.smallpartner.model.StringBean;
import com.belvavex.smallpartner.net.HttpRequest;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.RegionService;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.ui.view.ItemDecoration;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.SharedPreUtil;
import com.belvavex.smallpartner.util.TimePickerUtil2;
import com.belvavex.smallpartner.util.ToastUtil;
import com.belvavex.smallpartner.viewmodel.ChooseActViewModel;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 筛选
 */
public class ChooseActivity extends BaseActivity<ActivityChooseBinding, ChooseActViewModel> implements View.OnClickListener{

    /**
     * Values for ADDRESSWAY: 1 makes the origin and destination fields open the bundled province
     * picker, and 2 makes them open AreaActivity.
     */
    private int ADDRESSINLAND = 1;
    private int ADDRESSFOREIGN = 2;
    /**
     * Address mode chosen in init. It keeps its default 0 for "1+1" and for unmatched titles,
     * where neither address branch in loadData acts and the address container is hidden.
     */
    private int ADDRESSWAY;
    /**
     * Request codes for AreaActivity: 11 returns the origin and 12 the destination, and
     * onActivityResult tells them apart by these values.
     */
    private static final int SELECT_PSQS1 = 11;
    private static final int SELECT_PSQS2 = 12;
    /**
     * Shared request helper obtained in init; selectRegionFromNet builds the region service from
     * it.
     */
    protected HttpRequest mHttpRequest;
    /**
     * One single-column picker reused by every list filter. Its data and title are swapped through
     * setPicker before each show, and its callback reads optionsitems and selected.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Backing list for pvCustomOptions. Each filter clears and refills it right before showing the
     * picker, so the callback's first index refers to the items loaded most recently.
     */
    private ArrayList<StringBean> optionsitems = new ArrayList<>();
    /**
     * Adapters for the five grids in the "other" pop-up. Each keeps its own selected index, with
     * -1 meaning none; onClick reads these indices on confirm and clears them on reset.
     */
    StringAdapter ageAdapter;
    StringAdapter constellationAdapter;
    StringAdapter incomeAdapter;
    StringAdapter heightAdapter;
    StringAdapter weightAdapter;

    /**
     * Items behind those grids. The adapters are built over these same list objects, so loadData
     * refills them in place with clear and add and then notifies, rather than replacing them.
     */
    ArrayList<String> ages = new ArrayList<>();
    ArrayList<String> constellations = new ArrayList<>();
    ArrayList<String> incomes = new ArrayList<>();
    ArrayList<String> heights = new ArrayList<>();
    ArrayList<String> weights = new ArrayList<>();

    /**
     * Text of the item last tapped in each grid. Reset clears these, but the confirm handler
     * builds the search from the adapters' indices, not from these strings.
     */
    String selectage = "";
    String selectconstellation = "";
    String selectincome = "";
    String selectheight = "";
    String selectweight = "";
    //筛选条件
    String search = "";
    //筛选条件集合
    List<String> selects = new ArrayList<>();

    /**
     * Data for the nearby pop-up's two lists, handed to IndexAdapter and ContentAdapter when that
     * pop-up is built.
     */
    private List<IndexBean> list_index = new ArrayList<>();
    private List<ContentBean> list_total = new ArrayList<>();

    private ContentAdapter contentAdapter;
    private IndexAdapter indexAdapter;

    /**
     * Tells the shared picker's callback which filter it is answering: 0 nearby, 1 people count, 2
     * sex, 3 cost sharing, 4 activity type, 5 trip length. It starts at 0, so a picker shown
     * before any bar sets it writes nearAddress.
     */
    int selected = 0;

    /**
     * Drop-down windows anchored under the filter bar. mTopPopupWindowOther is built by
     * initTopPopupWindowOther and mTopPopupWindowNearby by initTopPopupWindowNearby.
     */
    private PopupWindow mTopPopupWindowNearby;//附近
    private PopupWindow mTopPopupWindowOther;//其他

    /**
     * Supplies the layout resource for the base class; the data-binding class
     * ActivityChooseBinding named in the class declaration is generated from this layout.
     */
    @Override
    public int setLayout() {
        return R.layout.activity_choose;
    }

    /**
     * Tells the base class which view model type backs mViewModel.
     */
    @Override
    public Class<ChooseActViewModel> createViewModel() {
        return ChooseActViewModel.class;
    }

    /**
     * Sets up the screen from the launching intent's "value" extra. That string becomes the header
     * text and picks which filter bars are visible and which address mode applies; the list, the
     * shared picker and the "other" pop-up are built afterwards. The first postParam runs inside
     * initComponent, after title and myCurrentSearchType are set here, so the initial query
     * already carries them.
     */
    @Override
    public void init() {
        // Fetched before any filter can reach selectRegionFromNet, which uses it.
        mHttpRequest = HttpRequest.getInstance();
        addStatusBar();
        // A missing extra leaves value null. Every comparison below puts the literal first, so
        // null matches no branch and ends in the final else.
        String value = (String) getIntent().getSerializableExtra("value");
        LogUtil.e("value=" + value);
        getBinding().titleTv.setText(value);
        // For "1+1" the header shows the text but the view model's title is left empty. Any other
        // value is stored as title; for example, "拼车" is both displayed and stored.
        if ("1+1".equalsIgnoreCase(value)) {
            mViewModel.title.set("");
        } else {
            mViewModel.title.set(value);
        }

        // Code 0 marks the initial load; each filter below sets its own code before calling
        // postParam.
        mViewModel.myCurrentSearchType.set(0);
        // For "1+1" the activity-type and single-date bars show and the address and date-range
        // bars hide. The travel titles in the next branches swap that around, and any other title
        // keeps the "1+1" layout minus the activity-type bar.
        if ("1+1".equalsIgnoreCase(value)) {
            getBinding().llAddresscontainer.setVisibility(View.GONE);
            getBinding().llSports.setVisibility(View.VISIBLE);
            getBinding().llNearby.setVisibility(View.VISIBLE);
            getBinding().llTime.setVisibility(View.VISIBLE);
            getBinding().llFromtime.setVisibility(View.GONE);
            getBinding().llTotime.setVisibility(View.GONE);
            getBinding().llNumber.setVisibility(View.VISIBLE);
            getBinding().llSex.setVisibility(View.VISIBLE);
            getBinding().llCost.setVisibility(View.VISIBLE);
            getBinding().llHowday.setVisibility(View.GONE);
            getBinding().llOther.setVisibility(View.VISIBLE);
        } else if ("同城游".equalsIgnoreCase(value) || "国内游".equalsIgnoreCase(value) || "自驾游".equalsIgnoreCase(value)
                || "拼车".equalsIgnoreCase(value)) {
            // Domestic travel titles show origin and destination, a date range and trip length
            // instead of nearby, single date and cost. They use the province picker for places.
            getBinding().llAddresscontainer.setVisibility(View.VISIBLE);
            getBinding().llSports.setVisibility(View.GONE);
            getBinding().llNearby.setVisibility(View.GONE);
            getBinding().llTime.setVisibility(View.GONE);
            getBinding().llFromtime.setVisibility(View.VISIBLE);
            getBinding().llTotime.setVisibility(View.VISIBLE);
            getBinding().llNumber.setVisibility(View.VISIBLE);
            getBinding().llSex.setVisibility(View.VISIBLE);
            getBinding().llCost.setVisibility(View.GONE);
            getBinding().llHowday.setVisibility(View.VISIBLE);
            getBinding().llOther.setVisibility(View.VISIBLE);
            ADDRESSWAY = ADDRESSINLAND;
        } else if ("出国游".equalsIgnoreCase(value)) {
            getBinding().llAddresscontainer.setVisibility(View.VISIBLE);
            getBinding().llSports.setVisibility(View.GONE);
            getBinding().llNearby.setVisibility(View.GONE);
            getBinding().llTime.setVisibility(View.GONE);
            getBinding().llFromtime.setVisibility(View.VISIBLE);
            getBinding().llTotime.setVisibility(View.VISIBLE);
            getBinding().llNumber.setVisibility(View.VISIBLE);
            getBinding().llSex.setVisibility(View.VISIBLE);
            getBinding().llCost.setVisibility(View.GONE);
            getBinding().llHowday.setVisibility(View.VISIBLE);
            getBinding().llOther.setVisibility(View.VISIBLE);
            ADDRESSWAY = ADDRESSFOREIGN;
        } else {
            getBinding().llAddresscontainer.setVisibility(View.GONE);
            getBinding().llSports.setVisibility(View.GONE);
            getBinding().llNearby.setVisibility(View.VISIBLE);
            getBinding().llTime.setVisibility(View.VISIBLE);
            getBinding().llFromtime.setVisibility(View.GONE);
            getBinding().llTotime.setVisibility(View.GONE);
            getBinding().llNumber.setVisibility(View.VISIBLE);
            getBinding().llSex.setVisibility(View.VISIBLE);
            getBinding().llCost.setVisibility(View.VISIBLE);
            getBinding().llHowday.setVisibility(View.GONE);
            getBinding().llOther.setVisibility(View.VISIBLE);
        }

        // The picker and pop-up must exist before any click handler in loadData calls
        // pvCustomOptions.setPicker or notifies the grid adapters; otherwise those calls would hit
        // null fields.
        initComponent();
        //选择器
        initOptionPicker();
        //其他
        initTopPopupWindowOther();
    }

    /**
     * Wires the result list to the view model. The paged adapter's item views come from
     * mViewModel.getItemViews(), every new PagedList from mDataLiveData is submitted to it, and
     * mStatusLiveData drives the refresh indicator. It ends with postParam, which loads the first
     * results with whatever filters init stored.
     */
    private void initComponent() {
        getBinding().productsList.addItemDecoration(new ItemDecoration(this, getResources().getColor(R.color.gray_diliver), 1, 1));
        // init adapter
        final BasePageAdapter adapter = new BasePageAdapter<>(
                ItemViewArg.of(mViewModel.getItemViews()));
        mBinding.productsList.setAdapter(adapter);
        // Each filter change ends in postParam, and the resulting PagedList arrives here to
        // replace the adapter's list while the activity's lifecycle allows delivery.
        mViewModel.mDataLiveData.observe(this, new Observer<PagedList<Object>>() {
            @Override
            public void onChanged(@Nullable PagedList<Object> objects) {
                adapter.submitList(objects);
            }
        });
        // Status 0 turns the refresh indicator on and any other status value turns it off, so only
        // 0 means loading.
        mViewModel.mStatusLiveData.observe(this, status -> {
            if (status == 0) {
                mViewModel.setRefreshing(true);
            } else {
                mViewModel.setRefreshing(false);
            }
        });

        mViewModel.postParam();
    }

    /**
     * Handles a child-view click on a list item: a tap on the user photo opens that user's
     * profile, passing the uid as "taUid" in a Bundle under the "bundle" extra. Other ids fall
     * through the switch and do nothing.
     */
    private void childClick(int id, HomeBelowModel.BelowModel data) {
        switch (id) {
            case R.id.fl_userphoto:
                LogUtil.e("uid:" + data.getUid());
                // A tap on one's own photo is ignored. The profile opens only when the item's uid
                // differs, ignoring case, from the signed-in user's uid.
                if (!data.getUid().equalsIgnoreCase(MyApp.getUser_2().getUid())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("taUid", data.getUid());
                    Intent intent = new Intent(ChooseActivity.this, OtherUserDataActivity.class);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Requests location and storage permissions. A grant starts a single location fix, and a
     * rationale request shows the library's standard rationale dialog.
     */
    private void checkPermission() {
        AndPermission.with(this)
                .permission(Permission.LOCATION, Permission.STORAGE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(ChooseActivity.this, rationale).show();
                    }
                })
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                        initLocation();
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        // A denial re-runs the whole request while either listed permission is
                        // still missing, which repeats for as long as the user keeps denying. If
                        // both are held anyway, location starts.
                        if (!AndPermission.hasPermission(ChooseActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")
                                || !AndPermission.hasPermission(ChooseActivity.this, "android.permission.LOCATION_HARDWARE")) {
                            checkPermission();
                        } else {
                            initLocation();
                        }
                    }
                })
                .start();
    }

    /**
     * Builds the shared single-column picker once, leaving data and title to each filter. On
     * selection it reads the chosen text from optionsitems and, depending on selected, stores it
     * in the matching view-model field with its search code before requerying: nearby 1, people 3,
     * sex 4, cost 5, activity 6, days 14.
     */
    private void initOptionPicker() {
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = optionsitems.get(options1).getPickerViewText();
                LogUtil.e("item=" + tx);
                // For example, after the sex bar sets selected to 2 and loads 不限, 男 and 女,
                // choosing index 1 stores "男" in sex with code 4.
                if (selected == 0) {
                    mViewModel.nearAddress.set(tx);
                    mViewModel.myCurrentSearchType.set(1);
                    mViewModel.postParam();
                } else if (selected == 1) {
                    mViewModel.peoplenum.set(tx);
                    mViewModel.myCurrentSearchType.set(3);
                    mViewModel.postParam();
                } else if (selected == 2) {
                    mViewModel.sex.set(tx);
                    mViewModel.myCurrentSearchType.set(4);
                    mViewModel.postParam();
                } else if (selected == 3) {
                    mViewModel.sharetype.set(tx);
                    mViewModel.myCurrentSearchType.set(5);
                    mViewModel.postParam();
                } else if (selected == 4) {
                    mViewModel.title.set(tx);
                    mViewModel.myCurrentSearchType.set(6);
                    mViewModel.postParam();
                } else if (selected == 5) {
                    mViewModel.day.set(tx);
                    mViewModel.myCurrentSearchType.set(14);
                    mViewModel.postParam();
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
     * Builds the "other" drop-down: five four-column grids for age, constellation, income, height
     * and weight, each a StringAdapter over its list, plus reset and confirm buttons whose clicks
     * go to this activity's onClick. The lists are still empty here; loadData fills them each time
     * the pop-up is opened.
     */
    private void initTopPopupWindowOther() {
        View popupView = getLayoutInflater().inflate(R.layout.layout_toppopup_other, null);

        RecyclerView rv_age = popupView.findViewById(R.id.rv_age);
        rv_age.setLayoutManager(new GridLayoutManager(this, 4));
        rv_age.addItemDecoration(new ItemDecoration(this,1, 10));
        rv_age.addItemDecoration(new ItemDecoration(this,0, 10));
        ageAdapter = new StringAdapter(ChooseActivity.this, ages);
        // A tap marks one item per grid, replacing any earlier choice, and redraws the grid so the
        // highlight moves; it also records the text in selectage.
        ageAdapter.setOnClickListener(new StringAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                ageAdapter.setSelectedIndex(position);
                ageAdapter.notifyDataSetChanged();
                selectage = ages.get(position);
                LogUtil.e(ages.get(position));
            }
        });
        rv_age.setAdapter(ageAdapter);

        RecyclerView rv_constellation = popupView.findViewById(R.id.rv_constellation);
        rv_constellation.setLayoutManager(new GridLayoutManager(this, 4));
        rv_constellation.addItemDecoration(new ItemDecoration(this,1, 10));
        rv_constellation.addItemDecoration(new ItemDecoration(this,0, 10));

        constellationAdapter = new StringAdapter(ChooseActivity.this, constellations);
        constellationAdapter.setOnClickListener(new StringAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                constellationAdapter.setSelectedIndex(position);
                constellationAdapter.notifyDataSetChanged();
                selectconstellation = constellations.get(position);
                LogUtil.e(constellations.get(position));
            }
        });
        rv_constellation.setAdapter(constellationAdapter);

        RecyclerView rv_income = popupView.findViewById(R.id.rv_income);
        rv_income.setLayoutManager(new GridLayoutManager(this, 4));
        rv_income.addItemDecoration(new ItemDecoration(this,1, 10));
        rv_income.addItemDecoration(new ItemDecoration(this,0, 10));
        incomeAdapter = new StringAdapter(ChooseActivity.this, incomes);
        incomeAdapter.setOnClickListener(new StringAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                incomeAdapter.setSelectedIndex(position);
                incomeAdapter.notifyDataSetChanged();
                selectincome = incomes.get(position);
                LogUtil.e(incomes.get(position));
            }
        });
        rv_income.setAdapter(incomeAdapter);

        RecyclerView rv_height = popupView.findViewById(R.id.rv_height);
        rv_height.setLayoutManager(new GridLayoutManager(this, 4));
        rv_height.addItemDecoration(new ItemDecoration(this,1, 10));
        rv_height.addItemDecoration(new ItemDecoration(this,0, 10));
        heightAdapter = new StringAdapter(ChooseActivity.this, heights);
        heightAdapter.setOnClickListener(new StringAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                heightAdapter.setSelectedIndex(position);
                heightAdapter.notifyDataSetChanged();
                selectheight = heights.get(position);
                LogUtil.e(heights.get(position));
            }
        });
        rv_height.setAdapter(heightAdapter);

        RecyclerView rv_weight = popupView.findViewById(R.id.rv_weight);
        rv_weight.setLayoutManager(new GridLayoutManager(this, 4));
        rv_weight.addItemDecoration(new ItemDecoration(this,1, 10));
        rv_weight.addItemDecoration(new ItemDecoration(this,0, 10));
        weightAdapter = new StringAdapter(ChooseActivity.this, weights);
        weightAdapter.setOnClickListener(new StringAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                weightAdapter.setSelectedIndex(position);
                weightAdapter.notifyDataSetChanged();
                selectweight = weights.get(position);
                LogUtil.e(weights.get(position));
            }
        });
        rv_weight.setAdapter(weightAdapter);

        // Both buttons use this activity as their listener, so their handling lives in onClick
        // under their view ids.
        LinearLayout ll_reset = popupView.findViewById(R.id.ll_reset);
        ll_reset.setOnClickListener(this);
        LinearLayout ll_confirm = popupView.findViewById(R.id.ll_confirm);
        ll_confirm.setOnClickListener(this);

        // Full width, height wrapped to content, and focusable, so the window takes input until it
        // is dismissed.
        mTopPopupWindowOther = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mTopPopupWindowOther.setAnimationStyle(R.style.CustomPopWindowStyle);
        mTopPopupWindowOther.setTouchable(true);
        mTopPopupWindowOther.setOutsideTouchable(true);
        // A background drawable, even one wrapping a null bitmap, is what lets outside touches
        // dismiss a PopupWindow on older platform versions.
        mTopPopupWindowOther.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mTopPopupWindowOther.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Serves the two buttons inside the "other" pop-up, both registered in
     * initTopPopupWindowOther. Any other view reaching here matches no case.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Reset clears every grid highlight to -1 and empties the collected filters. It leaves
            // the pop-up open and the view model untouched, so nothing is requeried until confirm.
            case R.id.ll_reset:
                ageAdapter.setSelectedIndex(-1);
                ageAdapter.notifyDataSetChanged();

                constellationAdapter.setSelectedIndex(-1);
                constellationAdapter.notifyDataSetChanged();

                incomeAdapter.setSelectedIndex(-1);
                incomeAdapter.notifyDataSetChanged();

                heightAdapter.setSelectedIndex(-1);
                heightAdapter.notifyDataSetChanged();

                weightAdapter.setSelectedIndex(-1);
                weightAdapter.notifyDataSetChanged();

                selects.clear();
                selectage = "";
                selectconstellation = "";
                selectincome = "";
                selectheight = "";
                selectweight = "";
                break;
            // Confirm closes the pop-up, rebuilds selects from the grids in the fixed order age,
            // constellation, income, height, weight, and requeries with code 7.
            case R.id.ll_confirm:
                mTopPopupWindowOther.dismiss();
                //RecyclerView 得到选中项
                selects.clear();

                // An index of -1 means that grid has no choice and contributes nothing. The index
                // is read against the list as last filled in loadData.
                int ageposition = ageAdapter.getSelectedIndex();
                if (ageposition != -1) {
                    selects.add(ages.get(ageposition));
                }

                int constellationposition = constellationAdapter.getSelectedIndex();
                if (constellationposition != -1) {
                    selects.add(constellations.get(constellationposition));
                }

                int incomeposition = incomeAdapter.getSelectedIndex();
                if (incomeposition != -1) {
                    selects.add(incomes.get(incomeposition));
                }

                int heightposition = heightAdapter.getSelectedIndex();
                if (heightposition != -1) {
                    selects.add(heights.get(heightposition));
                }

                int weightposition = weightAdapter.getSelectedIndex();
                if (weightposition != -1) {
                    selects.add(weights.get(weightposition));
                }

                LogUtil.e("selects=" + selects.size());
                // With no choices, an empty search string is stored.
                if (selects.size() == 0) {
                    mViewModel.search.set("");
                } else {
                    // Joins the choices with commas and no spaces; for example, age index 2 and
                    // income index 1 give "18-30岁,5万以下". A grid set to its 不限 entry adds "不限" like
                    // any other item.
                    String filepath = "";
                    for(String path : selects) {
                        if (filepath.length() == 0) {
                            filepath += path;
                        } else {
                            filepath += "," + path;
                        }
                    }
                    LogUtil.e("filepath=" + filepath);
                    mViewModel.search.set(filepath);
                }
                // Code 7 is set even when search is empty, so confirming with nothing chosen still
                // triggers a new query.
                mViewModel.myCurrentSearchType.set(7);
                mViewModel.postParam();
                break;
        }
    }

    /**
     * Builds the nearby drop-down: an index list and a content list in a window of fixed height
     * taken from DIMEN_600PX, styled and made dismissable like the "other" pop-up. Clicks redraw
     * the index list or log the tapped content text; neither writes to the view model.
     */
    private void initTopPopupWindowNearby() {
        View popupView = getLayoutInflater().inflate(R.layout.layout_toppopup_nearby, null);

        RecyclerView rv_index = popupView.findViewById(R.id.rv_index);
        rv_index.setLayoutManager(new LinearLayoutManager(this));
        rv_index.addItemDecoration(new ItemDecoration(this, getResources().getColor(R.color.gray_diliver), 1, 1));
        indexAdapter = new IndexAdapter(list_index);
        indexAdapter.setOnClickListener(new IndexAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                indexAdapter.notifyDataSetChanged();
                IndexBean bean = list_index.get(position);
            }
        });
        rv_index.setAdapter(indexAdapter);

        RecyclerView rv_content = popupView.findViewById(R.id.rv_content);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        rv_content.addItemDecoration(new ItemDecoration(this, getResources().getColor(R.color.gray_diliver), 1, 1));
        contentAdapter = new ContentAdapter(list_total);
        contentAdapter.setOnClickedListener(new ContentAdapter.OnClickedListener() {
            @Override
            public void onClicked(int position) {
                ContentBean contentBean = list_total.get(position);
                LogUtil.e("" + contentBean.getContent());
            }
        });
        rv_content.setAdapter(contentAdapter);

        mTopPopupWindowNearby = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, (int)getResources().getDimension(R.dimen.DIMEN_600PX), true);
        mTopPopupWindowNearby.setAnimationStyle(R.style.CustomPopWindowStyle);
        mTopPopupWindowNearby.setTouchable(true);
        mTopPopupWindowNearby.setOutsideTouchable(true);
        mTopPopupWindowNearby.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mTopPopupWindowNearby.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

    }

    /**
     * Colours the status bar. From Android 6.0 the app draws the bar in the given colour, lays
     * content out under it and switches to dark icons, a flag that needs that API level. On 5.x
     * only the colour is set, and older versions keep the default.
     */
    public void addStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // Returns so the 5.x branch does not run again on newer versions.
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //自定义状态栏背景颜色
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#00B4FF"));
        }
    }

    /**
     * Routes events posted to the view model's activity-change LiveData. An Integer is a clicked
     * view id and opens the matching filter, a BelowModel opens the listing detail, and a Bundle
     * opens another user's profile. Each filter case first calls select to highlight its bar and
     * then loads data into a picker or pop-up; the chosen value is written back and requeried in
     * that picker's callback.
     */
    @Override
    public void loadData() {
        mViewModel.getActivityChange().observe(this, o -> {
            if (o instanceof Integer) {
                LogUtil.e("button click");
                switch ((int)o) {
                    case R.id.layout_header_left:
                        finish();
                        break;
                    // Origin field: in domestic mode it sets level 1 and parses province.json off
                    // the main thread, and the parse then shows the three-level picker. In foreign
                    // mode it opens AreaActivity with request code 11. With ADDRESSWAY 0, neither
                    // branch runs.
                    case R.id.tv_fromaddress:
                        if (ADDRESSINLAND == ADDRESSWAY) {
                            // level must be set before the parse starts, because showPickerView
                            // and its callback read it later to decide between fromaddress and
                            // toaddress.
                            level = 1;
                            //解析省市区
                            showDialog("加载中");
                            ((MyApp)getApplication()).getExecutors().getmDiskIO().execute(new Runnable() {
                                @Override
                                public void run() {
                                    initJsonData();
                                }
                            });
                        } else if (ADDRESSFOREIGN == ADDRESSWAY) {
                            //打开国家城市省份选择界面
                            startActivityForResult(new Intent(ChooseActivity.this, AreaActivity.class), SELECT_PSQS1);
                        }
                        break;
                    // Destination field mirrors the origin one, with level 2 and request code 12.
                    case R.id.tv_toaddress:
                        if (ADDRESSINLAND == ADDRESSWAY) {
                            level = 2;
                            //解析省市区
                            showDialog("加载中");
                            ((MyApp)getApplication()).getExecutors().getmDiskIO().execute(new Runnable() {
                                @Override
                                public void run() {
                                    initJsonData();
                                }
                            });
                        } else if (ADDRESSFOREIGN == ADDRESSWAY) {
                            //打开国家城市省份选择界面
                            startActivityForResult(new Intent(ChooseActivity.this, AreaActivity.class), SELECT_PSQS2);
                        }
                        break;
                    // Activity-type filter. The select index 6 highlights the bar while selected 4
                    // routes the pick to title; the two numbering schemes differ and must not be
                    // mixed.
                    case R.id.ll_sports:
                        select(6);
                        // The last picker entry is the value stored under key "rmk", or the empty
                        // default when nothing is stored, added after the fixed activity names.
                        String temp = SharedPreUtil.getString(ChooseActivity.this, "rmk", "");
                        selected = 4;
                        optionsitems.clear();
                        optionsitems.add(new StringBean("跑步"));
                        optionsitems.add(new StringBean("徒步"));
                        optionsitems.add(new StringBean("爬山"));
                        optionsitems.add(new StringBean("骑车"));
                        optionsitems.add(new StringBean("球类"));
                        optionsitems.add(new StringBean("游泳"));
                        optionsitems.add(new StringBean("健身"));
                        optionsitems.add(new StringBean("同城游"));
                        optionsitems.add(new StringBean("国内游"));
                        optionsitems.add(new StringBean("出国游"));
                        optionsitems.add(new StringBean("自驾游"));
                        optionsitems.add(new StringBean("电影"));
                        optionsitems.add(new StringBean("演出"));
                        optionsitems.add(new StringBean("赛事"));
                        optionsitems.add(new StringBean("游戏"));
                        optionsitems.add(new StringBean("棋牌"));
                        optionsitems.add(new StringBean("KTV"));
                        optionsitems.add(new StringBean("酒吧"));
                        optionsitems.add(new StringBean("聚餐"));
                        optionsitems.add(new StringBean("租房"));
                        optionsitems.add(new StringBean("拼车"));
                        optionsitems.add(new StringBean("创业"));
                        optionsitems.add(new StringBean("兼职"));
                        optionsitems.add(new StringBean("读书"));
                        optionsitems.add(new StringBean("学习"));
                        optionsitems.add(new StringBean("结伴拍视频"));
                        optionsitems.add(new StringBean(temp));
                        pvCustomOptions.setPicker(optionsitems);
                        pvCustomOptions.setTitleText("活动选择");
                        pvCustomOptions.show();
                        break;
                    // Nearby filter: the picker is filled only when selectRegionFromNet's request
                    // returns, so here it just sets selected to 0.
                    case R.id.ll_nearby:
                        select(0);
                        selected = 0;
                        selectRegionFromNet();
                        break;
                    // Single-date filter: the chosen date, formatted with the "yyyy-MM-dd" pattern
                    // passed in, goes to time with code 2.
                    case R.id.ll_time:
                        select(1);
                        TimePickerUtil2.alertTimerPicker(ChooseActivity.this,
                                true,true,true,false,false, false,
                                "yyyy-MM-dd", new TimePickerUtil2.TimerPickerCallBack() {
                                    @Override
                                    public void onTimeSelect(String strDate) {
                                        mViewModel.time.set(strDate);
                                        mViewModel.myCurrentSearchType.set(2);
                                        mViewModel.postParam();
                                    }
                                });
                        break;
                    // Range start uses the same date picker and writes fromtime with code 12;
                    // range end below writes totime with code 13. Each pick calls postParam on its
                    // own, so choosing a start requeries before an end is chosen.
                    case R.id.ll_fromtime:
                        select(7);
                        TimePickerUtil2.alertTimerPicker(ChooseActivity.this,
                                true,true,true,false,false, false,
                                "yyyy-MM-dd", new TimePickerUtil2.TimerPickerCallBack() {
                                    @Override
                                    public void onTimeSelect(String strDate) {
                                        mViewModel.fromtime.set(strDate);
                                        mViewModel.myCurrentSearchType.set(12);
                                        mViewModel.postParam();
                                    }
                                });
                        break;
                    case R.id.ll_totime:
                        select(8);
                        TimePickerUtil2.alertTimerPicker(ChooseActivity.this,
                                true,true,true,false,false, false,
                                "yyyy-MM-dd", new TimePickerUtil2.TimerPickerCallBack() {
                                    @Override
                                    public void onTimeSelect(String strDate) {
                                        mViewModel.totime.set(strDate);
                                        mViewModel.myCurrentSearchType.set(13);
                                        mViewModel.postParam();
                                    }
                                });
                        break;
                    // People-count filter: index 0 is 不限 and index i holds the text of i, so the
                    // list has 501 entries and choosing index 12 stores "12".
                    case R.id.ll_number:
                        select(2);
                        selected = 1;
                        optionsitems.clear();
                        optionsitems.add(new StringBean("不限"));
                        for(int i = 1; i <= 500; i++) {
                            optionsitems.add(new StringBean("" + i));
                        }
                        pvCustomOptions.setPicker(optionsitems);
                        pvCustomOptions.setTitleText("人数选择");
                        pvCustomOptions.show();
                        break;
                    // Sex filter with three entries; the stored value is the chosen text itself.
                    case R.id.ll_sex:
                        select(3);
                        selected = 2;
                        optionsitems.clear();
                        optionsitems.add(new StringBean("不限"));
                        optionsitems.add(new StringBean("男"));
                        optionsitems.add(new StringBean("女"));
                        pvCustomOptions.setPicker(optionsitems);
                        pvCustomOptions.setTitleText("性别选择");
                        pvCustomOptions.show();
                        break;
                    // Cost-sharing filter; the chosen text goes to sharetype with code 5.
                    case R.id.ll_cost:
                        select(4);
                        selected = 3;
                        optionsitems.clear();
                        optionsitems.add(new StringBean("不限"));
                        optionsitems.add(new StringBean("免费"));
                        optionsitems.add(new StringBean("AA"));
                        pvCustomOptions.setPicker(optionsitems);
                        pvCustomOptions.setTitleText("分摊方式");
                        pvCustomOptions.show();
                        break;
                    // Trip-length filter with values 1 to 7 as text, stored in day with code 14.
                    case R.id.ll_howday:
                        select(9);
                        selected = 5;
                        optionsitems.clear();
                        optionsitems.add(new StringBean("1"));
                        optionsitems.add(new StringBean("2"));
                        optionsitems.add(new StringBean("3"));
                        optionsitems.add(new StringBean("4"));
                        optionsitems.add(new StringBean("5"));
                        optionsitems.add(new StringBean("6"));
                        optionsitems.add(new StringBean("7"));
                        pvCustomOptions.setPicker(optionsitems);
                        pvCustomOptions.setTitleText("选择几日游");
                        pvCustomOptions.show();
                        break;
                    // Refills all five grid lists in place, notifies each adapter, then drops the
                    // pop-up below the anchor view with no offset. Because each grid is refilled
                    // with the same items, a highlight set earlier keeps pointing at the same
                    // entry.
                    case R.id.ll_other:
                        select(5);
                        ages.clear();
                        ages.add("不限");
                        ages.add("18岁以下");
                        ages.add("18-30岁");
                        ages.add("30-40岁");
                        ages.add("40岁以上");
                        ageAdapter.notifyDataSetChanged();

                        constellations.clear();
                        constellations.add("不限");
                        constellations.add("白羊座");
                        constellations.add("狮子座");
                        constellations.add("水瓶座");
                        constellations.add("天蝎座");
                        constellations.add("巨蟹座");
                        constellations.add("金牛座");
                        constellations.add("处女座");
                        constellations.add("天秤座");
                        constellations.add("射手座");
                        constellations.add("双鱼座");
                        constellations.add("双子座");
                        constellations.add("摩羯座");
                        constellationAdapter.notifyDataSetChanged();

                        incomes.clear();
                        incomes.add("不限");
                        incomes.add("5万以下");
                        incomes.add("5-10万");
                        incomes.add("10-20万");
                        incomes.add("20-50万");
                        incomes.add("50万以上");
                        incomeAdapter.notifyDataSetChanged();

                        heights.clear();
                        heights.add("不限");
                        heights.add("150cm以下");
                        heights.add("150-160cm");
                        heights.add("160-170cm");
                        heights.add("170-180cm");
                        heights.add("180cm以上");
                        heightAdapter.notifyDataSetChanged();

                        weights.clear();
                        weights.add("不限");
                        weights.add("40kg以下");
                        weights.add("40-45kg");
                        weights.add("45-50kg");
                        weights.add("50-60kg");
                        weights.add("60kg以上");
                        weightAdapter.notifyDataSetChanged();
                        mTopPopupWindowOther.showAsDropDown(getBinding().viewPupupwindowdrop, 0, 0);
                        break;
                }
            } else if (o instanceof HomeBelowModel.BelowModel) {
                // A list item opens CompanionDetailsActivity with the owner's uid as "ta_uid" plus
                // the item's idStr and type.
                HomeBelowModel.BelowModel belowModel = (HomeBelowModel.BelowModel) o;
                Intent intent = new Intent(ChooseActivity.this, CompanionDetailsActivity.class);
                intent.putExtra("ta_uid", belowModel.getUid());
                intent.putExtra("idStr", belowModel.getIdStr());
                intent.putExtra("type", belowModel.getType());
                startActivity(intent);
            } else if (o instanceof Bundle) {
                // A prepared Bundle is passed on unchanged under the "bundle" extra to
                // OtherUserDataActivity.
                Bundle bundle = (Bundle) o;
                Intent intent = new Intent(ChooseActivity.this, OtherUserDataActivity.class);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * 解析省市区数据
     */
    private void initJsonData() {

        // Runs on the disk-IO executor: reads province.json, parses it, and flattens it into the
        // picker's three levels, then moves to the UI thread to close the loading dialog and show
        // the picker. options1Items is replaced by the parsed list, while the city and area levels
        // are appended to, indexed in step with it.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        //添加省份数据
        options1Items = jsonBean;

        // For province i, options2Items[i] holds its city names and options3Items[i][c] holds the
        // areas of city c, so one picker index triple addresses all three lists.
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
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }

                }
                // The per-city area list is added even when it holds only the placeholder, keeping
                // the city and area levels the same length.
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据

            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }

        // Picker and dialog calls must run on the UI thread, so the result is posted back there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                showPickerView();
            }
        });
    }

    /**
     * Parses a JSON array text into JsonBean objects, converting each element separately with
     * Gson. Any exception, including one from a null optJSONObject result when an element is not
     * an object, stops the loop, shows a toast and returns the items parsed so far, so callers may
     * get a short or empty list.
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

    //========================================城市选择============================================
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * City names per province, indexed like options1Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Area names per city per province, indexed as [province][city].
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * 1 when the province picker serves the origin and 2 for the destination. It is set in
     * loadData before parsing and read when the choice is made.
     */
    int level = 0;
    /**
     * Builds a fresh three-level picker on each call over the parsed lists. The chosen text is
     * city plus area with no separator, and the province is not included. Origin choices go to
     * fromaddress with code 8 and destination choices to toaddress with code 9.
     */
    private void showPickerView() {// 弹出选择器

            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (level == 1) {
                        // For example, picking province 0, city 1, area 2 joins
                        // options2Items[0][1] and options3Items[0][1][2]; a city without areas
                        // contributes just its name.
                        String tx = options2Items.get(options1).get(options2)
                                + options3Items.get(options1).get(options2).get(options3);
                        LogUtil.e(tx);
                        mViewModel.fromaddress.set(tx);
                        mViewModel.myCurrentSearchType.set(8);
                        mViewModel.postParam();
                    } else if (level == 2) {
                        String tx = options2Items.get(options1).get(options2)
                                + options3Items.get(options1).get(options2).get(options3);
                        mViewModel.toaddress.set(tx);
                        mViewModel.myCurrentSearchType.set(9);
                        mViewModel.postParam();
                    }
                }
            })
            .setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(18)
            .build();
        // Both levels load the same data; level only changes where the callback writes.
        if (level == 1) {
            pvOptions.setPicker(options1Items, options2Items, options3Items);
        } else if (level == 2) {
            pvOptions.setPicker(options1Items, options2Items, options3Items);
        }
            pvOptions.show();
    }

    /**
     * Receives the place picked in AreaActivity from its "address" extra: request 11 fills
     * fromaddress with code 10, and request 12 fills toaddress with code 11. Results that are not
     * RESULT_OK are ignored, so data is read only on success.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_PSQS1) {
            String address = data.getStringExtra("address");
            LogUtil.e("address=" + address);
            mViewModel.fromaddress.set(address);
            mViewModel.myCurrentSearchType.set(10);
            mViewModel.postParam();
        }
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_PSQS2) {
            String address = data.getStringExtra("address");
            LogUtil.e("address=" + address);
            mViewModel.toaddress.set(address);
            mViewModel.myCurrentSearchType.set(11);
            mViewModel.postParam();
        }
    }

    /**
     * Loads the nearby options from the server for the current place name held in MyApp, then
     * shows them in the shared picker. Without a place name it only shows a wait toast and makes
     * no request.
     */
    private void selectRegionFromNet() {
        if (TextUtils.isEmpty(MyApp.getAddress_name())) {
            ToastUtil.showShortToast("请稍等定位");
            return;
        } else {
            LogUtil.e("mCurrentCity=" + MyApp.getAddress_name());
        }
        // The request body is a JSON object with idStr set to the place name and type 2.
        JSONObject object = new JSONObject();
        try {
            object.put("idStr", MyApp.getAddress_name());
            object.put("type", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(object.toString());
        String uid = MyApp.getUser_2().getUid();
        String token = SharedPreUtil.getString(getApplication(), "token", "");
        // The callback drives a loading dialog: onHttpStart shows it and onHttpComplete dismisses
        // it.
        mHttpRequest.createService(RegionService.class).selectRegion(object.toString()).enqueue(new HttpServiceCallback<ArrayList<AreaBean>>() {
            @Override
            public void onHttpSuccess(ArrayList<AreaBean> data, String msg) {
                LogUtil.e("data.size()=" + data.size());
                // Index 0 is the fixed 1000米以内 entry, so server value k lands at picker index k+1;
                // for example, three regions give four entries.
                optionsitems.clear();
                optionsitems.add(new StringBean("1000米以内"));
                for(int i = 0; i < data.size(); i++) {
                    optionsitems.add(new StringBean(data.get(i).getValue()));
                }
                pvCustomOptions.setPicker(optionsitems);
                pvCustomOptions.setTitleText("附近选择");
                pvCustomOptions.show();
            }

            @Override
            public void onHttpFaile(int code, String msg) {
                // Failures show the server message as a toast, and the picker is not opened.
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
                showDialog("加载中");
            }
        });
    }

    /**
     * Highlights one filter bar after resetAll greys them all, so at most one bar is marked at a
     * time. Indices: 0 nearby, 1 date, 2 people, 3 sex, 4 cost, 5 other, 6 activity type, 7 start
     * date, 8 end date, 9 trip length. Any other value leaves all bars grey.
     */
    private void select(int i) {
        resetAll();
        switch (i) {
            case 0:
                getBinding().tvNearby.setTextColor(getResources().getColor(R.color.orange_light));
                getBinding().ivNearby.setImageResource(R.drawable.xiala_sel);
                break;
            case 1:
                getBinding().tvTime.setTextColor(getResources().getColor(R.color.orange_light));
                getBinding().ivTime.setImageResource(R.drawable.xiala_sel);
                break;
            case 2:
                getBinding().tvNumber.setTextColor(getResources().getColor(R.color.orange_light));
                getBinding().ivNumber.setImageResource(R.drawable.xiala_sel);
                break;
            case 3:
                getBinding().tvSex.setTextColor(getResources().getColor(R.color.orange_light));
                getBinding().ivSex.setImageResource(R.drawable.xiala_sel);
                break;
            case 4:
                getBinding().tvCost.setTextColor(getResources().getColor(R.color.orange_light));
                getBinding().ivCost.setImageResource(R.drawable.xiala_sel);
                break;
            case 5:
                getBinding().tvOther.setTextColor(getResources().getColor(R.color.orange_light));
                getBinding().ivOther.setImageResource(R.drawable.xiala_sel);
                break;
            case 6:
                getBinding().tvSports.setTextColor(getResources().getColor(R.color.orange_light));
                getBinding().ivSports.setImageResource(R.drawable.xiala_sel);
                break;
            case 7:
                getBinding().tvFromtime.setTextColor(getResources().getColor(R.color.orange_light));
                getBinding().ivFromtime.setImageResource(R.drawable.xiala_sel);
                break;
            case 8:
                getBinding().tvTotime.setTextColor(getResources().getColor(R.color.orange_light));
                getBinding().ivTotime.setImageResource(R.drawable.xiala_sel);
                break;
            case 9:
                getBinding().tvHowday.setTextColor(getResources().getColor(R.color.orange_light));
                getBinding().ivHowday.setImageResource(R.drawable.xiala_sel);
                break;
        }
    }

    /**
     * Returns every bar's text to gray_999 and its arrow to xiala_nor, covering the same ten bars
     * that select can mark.
     */
    private void resetAll() {
        getBinding().tvNearby.setTextColor(getResources().getColor(R.color.gray_999));
        getBinding().tvTime.setTextColor(getResources().getColor(R.color.gray_999));
        getBinding().tvNumber.setTextColor(getResources().getColor(R.color.gray_999));
        getBinding().tvSex.setTextColor(getResources().getColor(R.color.gray_999));
        getBinding().tvCost.setTextColor(getResources().getColor(R.color.gray_999));
        getBinding().tvOther.setTextColor(getResources().getColor(R.color.gray_999));
        getBinding().tvSports.setTextColor(getResources().getColor(R.color.gray_999));
        getBinding().tvFromtime.setTextColor(getResources().getColor(R.color.gray_999));
        getBinding().tvTotime.setTextColor(getResources().getColor(R.color.gray_999));
        getBinding().tvHowday.setTextColor(getResources().getColor(R.color.gray_999));

        getBinding().ivNearby.setImageResource(R.drawable.xiala_nor);
        getBinding().ivTime.setImageResource(R.drawable.xiala_nor);
        getBinding().ivNumber.setImageResource(R.drawable.xiala_nor);
        getBinding().ivSex.setImageResource(R.drawable.xiala_nor);
        getBinding().ivCost.setImageResource(R.drawable.xiala_nor);
        getBinding().ivOther.setImageResource(R.drawable.xiala_nor);
        getBinding().ivSports.setImageResource(R.drawable.xiala_nor);
        getBinding().ivFromtime.setImageResource(R.drawable.xiala_nor);
        getBinding().ivTotime.setImageResource(R.drawable.xiala_nor);
        getBinding().ivHowday.setImageResource(R.drawable.xiala_nor);
    }

    /**
     * Stops any running fix before destroying the client. Nulling the field makes a later
     * startSingleLocation build a new client.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        stopSingleLocation();
        if (locationClientSingle != null) {
            locationClientSingle.onDestroy();
            locationClientSingle = null;
        }
    }
    //===========================================  定位  ==============================================
    private AMapLocationClient locationClientSingle = null;

    /**
     * Entry point after permissions are granted; it starts one location fix.
     */
    private void initLocation() {
        LogUtil.e("startSingleLocation");
        //开始定位
        startSingleLocation();
    }
    /**
     * 使用高德定位SDK获取地位位置
     */
    AMapLocationListener locationSingleListener = new AMapLocationListener() {
        // Handles each fix. The progress dialog is closed first; then a null result, a non-success
        // error code, a missing city or city code, or a latitude or longitude of exactly 0.0
        // starts another fix. A usable fix is only written to the log here.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            dissmissProgressDialog();
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    //解析定位结果，
                    LogUtil.e("定位返回");
                    String result = ("当前位置："+amapLocation.getAddress());
                    LogUtil.e(result);

                    String latitudeText = "amapLocation：" + amapLocation.getLatitude();
                    LogUtil.e(latitudeText);

                    String result2 = "amapLocation：" + amapLocation.getLongitude();
                    LogUtil.e(result2);

                    // 地址相关数据
                    String country = "国    家    : " + amapLocation.getCountry();
                    LogUtil.e(country);

                    String province = "省            : " + amapLocation.getProvince();
                    LogUtil.e(province);
                    //城市信息
                    String city = "市            : " +  amapLocation.getCity();
                    LogUtil.e(city);

                    String cityCode = "城市编码 : " +  amapLocation.getCityCode();
                    LogUtil.e(cityCode);
                    //城区信息
                    String district = "区            : " +  amapLocation.getDistrict();
                    LogUtil.e(district);

                    String adCode = "区域 码   : " +  amapLocation.getAdCode();
                    LogUtil.e(adCode);

                    final String country2 = amapLocation.getCountry();
                    final String province2 = amapLocation.getProvince();
                    final String city2 = amapLocation.getCity();
                    final String cityCode2 = amapLocation.getCityCode();
                    final String district2 = amapLocation.getDistrict();
                    final String address2 = amapLocation.getAddress();
                    final double lat = amapLocation.getLatitude();
                    final double lng = amapLocation.getLongitude();
                    // A retry reopens the progress dialog, so the spinner stays up through
                    // repeated attempts until a fix passes these checks.
                    if (city2 == null || cityCode2 == null || 0.0 == lat || 0.0 == lng) {
                        startSingleLocation();
                    }
                } else {
                    //定位失败
                    startSingleLocation();
                }
            } else {
                //定位失败
                startSingleLocation();
            }
        }
    };

    /**
     * Creates the client once and reuses it. Each call sets fresh options for a single fix with
     * address lookup and without cached positions, attaches the shared listener, starts locating
     * and shows the progress dialog.
     */
    void startSingleLocation() {
        if(null == locationClientSingle){
            //初始化定位
            locationClientSingle = new AMapLocationClient(getApplicationContext());
        }

        //初始化AMapLocationClientOption对象
        AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
        // Single-shot mode gives the listener one result per start, which is why retries call this
        // method again.
        locationClientOption.setOnceLocation(true);
        locationClientOption.setNeedAddress(true);
        locationClientOption.setLocationCacheEnable(false);
        //设置定位参数
        locationClientSingle.setLocationOption(locationClientOption);
        // 设置定位监听
        locationClientSingle.setLocationListener(locationSingleListener);
        //启动定位
        locationClientSingle.startLocation();
        //进度条提示
        showProgressDialog();
    }

    /**
     * 停止定位
     */
    void stopSingleLocation() {
        // Does nothing when no client has been created.
        if(null != locationClientSingle){
            locationClientSingle.stopLocation();
        }
    }

    /**
     * Reused across attempts, so repeated fixes show the same dialog instead of stacking new ones.
     */
    private ProgressDialog progDialog = null;
    /**
     * Shows a cancelable spinner with a locating message.
     */
    private void showProgressDialog() {
        if (progDialog == null) {
            progDialog = new ProgressDialog(this);
        }
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage("正在定位");
        progDialog.show();
    }

    /**
     * Does nothing if no dialog was ever created.
     */
    private void dissmissProgressDialog() {
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }
}
