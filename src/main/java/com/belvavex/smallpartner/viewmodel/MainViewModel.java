/*
 * Feeds the drawer menu: two fixed header rows, the drawer header and a home entry, then one row
 * per theme fetched once from ThemeService in the constructor. On success the themes from
 * getOthers() are appended to items; a failure adds nothing.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.ThemesModel;
import com.belvavex.smallpartner.net.HttpServiceCallback;
import com.belvavex.smallpartner.net.service.ThemeService;
import com.belvavex.smallpartner.viewmodel.base.BaseRecyclerViewModel;

public class MainViewModel extends BaseRecyclerViewModel<ThemesModel.OthersModel> {
    public MainViewModel(@NonNull Application application) {
        super(application, R.layout.item_drawer_menu_content);
        // Headers are added before loadData so they always sit above the theme rows.
        addHeader(R.layout.drawer_header, "");
        addHeader(R.layout.item_drawer_menu_home, "");
        loadData();
    }

    private void loadData() {
        mHttpRequest.createService(ThemeService.class)
                .getThemes()
                .enqueue(new HttpServiceCallback<ThemesModel>() {
                    @Override
                    public void onHttpSuccess(ThemesModel data, String msg) {
                        items.addAll(data.getOthers());
                    }
                });
    }
}
