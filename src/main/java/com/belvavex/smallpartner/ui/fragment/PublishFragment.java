/*
 * Shows the publish screen: a label listing categories, and four entry areas that open a publish
 * activity. init fills tvOther with fixed category text followed by the stored "rmk" value.
 * loadData observes getActivityChange, treats Integer events as view ids, and for each of the four
 * layouts opens its publish activity when MyApp.getUser_2() has a uid, otherwise LoginActivity.
 * onResume calls addStatusBar each time, making the status bar translucent and sizing a spacer to
 * its height.
 */
package com.belvavex.smallpartner.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.databinding.FragmentPublishBinding;
import com.belvavex.smallpartner.ui.activity.EntertainmentPublishActivity;
import com.belvavex.smallpartner.ui.activity.LoginActivity;
import com.belvavex.smallpartner.ui.activity.OtherPublishActivity;
import com.belvavex.smallpartner.ui.activity.SportPublishActivity;
import com.belvavex.smallpartner.ui.activity.TourismPublishActivity;
import com.belvavex.smallpartner.ui.base.BaseFragment;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.util.SharedPreUtil;
import com.belvavex.smallpartner.util.StatusBarUtil;
import com.belvavex.smallpartner.viewmodel.PublishFragViewModel;

public class PublishFragment extends BaseFragment<FragmentPublishBinding, PublishFragViewModel> {


    /**
     * A public no-argument constructor lets the framework recreate the fragment.
     */
    public PublishFragment() {
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_publish;
    }

    @Override
    public Class createViewModel() {
        return PublishFragViewModel.class;
    }

    @Override
    public void init() {
        // Reads "rmk" from shared preferences, defaulting to an empty string when it was never
        // stored.
        String rmk = SharedPreUtil.getString(getActivity(), "rmk", "");
        // The text spans three lines and the stored value is appended after the last separator;
        // with rmk "hiking" the last line ends in "丨hiking", with no value it ends in the
        // separator.
        String sb = "聚餐丨租房丨拼车丨学习" +
                "\n创业丨读书丨兼职丨自定义" +
                "\n结伴拍视频丨" + rmk;
        getBinding().tvOther.setText(sb);
    }

    private void addStatusBar() {
        // FLAG_TRANSLUCENT_STATUS exists from API 19, so older devices skip it; the flag is set on
        // the host activity's window, not only this fragment.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Alpha 0 makes the spacer invisible while it still takes up layout space.
        getBinding().statusSpace.setAlpha(0);

        int width = getResources().getDisplayMetrics().widthPixels;

        int height = StatusBarUtil.getStatusBarHeight(getActivity());

        // The spacer spans the full screen width and the status bar's height, so content starts
        // below the translucent bar.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(width, height);
        getBinding().statusSpace.setLayoutParams(linearParams);
        getBinding().statusSpace.requestLayout();
    }

    @Override
    public void loadData() {
        mViewModel.getActivityChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {


                // Only Integer events are handled, and each is read as the id of the clicked view;
                // ids other than the four below are ignored.
                if (data instanceof Integer) {
                    LogUtil.e("button click");
                    switch (((Integer) data).intValue()) {

                        case R.id.ll_other:
                            // A null uid on MyApp.getUser_2() sends the user to LoginActivity
                            // instead of the publish screen; the same check repeats for each
                            // category.
                            if (MyApp.getUser_2().getUid()!=null) {
                                startActivity(OtherPublishActivity.class, "");
                            }else {
                                startActivity(LoginActivity.class, "");
                            }
                            break;
                        case R.id.ll_sport:
                            if (MyApp.getUser_2().getUid()!=null) {
                                startActivity(SportPublishActivity.class, "");
                            }else {
                                startActivity(LoginActivity.class, "");
                            }
                            break;
                        case R.id.ll_tourism:
                            if (MyApp.getUser_2().getUid()!=null) {
                                startActivity(TourismPublishActivity.class, "");
                            }else {
                                startActivity(LoginActivity.class, "");
                            }
                            break;
                        case R.id.ll_entertainment:
                            if (MyApp.getUser_2().getUid()!=null) {
                                startActivity(EntertainmentPublishActivity.class, "");
                            }else {
                                startActivity(LoginActivity.class, "");
                            }
                            break;
                    }

                }
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();

        // Run on every resume, so the window flag and spacer size are applied again after
        // returning from another screen; adding the flag again changes nothing.
        addStatusBar();
    }


}
