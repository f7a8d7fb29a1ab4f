/*
 * Keeps a refreshable item list that updateList replaces with the stories of a ZhihuItemEntity. It
 * holds the app database and executors taken from MyApp. loadEssayData runs fetchFromeNetwork on
 * the network executor, while onRefresh calls it directly on the calling thread.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.belvavex.smallpartner.AppExecutors;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.db.AppDatabase;
import com.belvavex.smallpartner.db.entity.ZhihuItemEntity;
import com.belvavex.smallpartner.viewmodel.base.BaseRefreshViewModel;

public class FocusPartnerFragViewModel extends BaseRefreshViewModel {

    private AppDatabase mDatabase;
    private AppExecutors mExecutors;

    public FocusPartnerFragViewModel(@NonNull Application application, int itemLayout) {
        super(application, itemLayout);
        mDatabase = ((MyApp)application).getDatabase();
        mExecutors = ((MyApp)application).getExecutors();
    }

    public void loadEssayData() {

        mExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                fetchFromeNetwork();
            }
        });
    }
    private void fetchFromeNetwork() {

    }

    public void updateList(ZhihuItemEntity data) {
        // The list is cleared before the stories are added, so each call replaces the contents.
        clear();
        items.addAll(data.getStories());
    }

    @Override
    public void onRefresh() {

        fetchFromeNetwork();
    }
}
