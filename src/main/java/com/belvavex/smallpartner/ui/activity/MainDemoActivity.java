/*
 * Hosts HomeFragment in the content_frame container and sets the toolbar up as the action bar,
 * with the main menu and a custom overflow icon. The navigation button opens or closes the left
 * drawer. loadData does nothing, so all screen content comes from the fragment.
 */
package com.belvavex.smallpartner.ui.activity;

import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.databinding.ActivityMainBinding;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.ui.fragment.HomeFragment;
import com.belvavex.smallpartner.viewmodel.MainViewModel;

public class MainDemoActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    private HomeFragment mHomeFragment;

    @Override
    public int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    public Class<MainViewModel> createViewModel() {
        return MainViewModel.class;
    }

    @Override
    public void init() {
        mHomeFragment = new HomeFragment();
        toFragment(R.id.content_frame, mHomeFragment);
        initToolbar();

    }

    @Override
    public void loadData() {

    }

    private void initToolbar() {
        setSupportActionBar(getBinding().toolBar);
        getBinding().toolBar.inflateMenu(R.menu.menu_main);
        getBinding().toolBar.setOverflowIcon(ContextCompat.getDrawable(this,R.mipmap.ic_actionbar_menu_overflow));
        getBinding().toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each navigation tap flips the drawer: when the left drawer is open, every open
                // drawer is closed; otherwise the left drawer is opened.
                if (getBinding().drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    getBinding().drawerLayout.closeDrawers(); //关闭
                } else {
                    getBinding().drawerLayout.openDrawer(Gravity.LEFT);//打开
                }
            }
        });
    }
}
