/*
 * Backs a refreshable list screen, taking the app's database and executors from MyApp.
 * loadEssayData runs fetchFromeNetwork on the network executor, while onRefresh calls it directly
 * on the calling thread. updateList rebuilds items from the stories of a ZhihuItemEntity.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.belvavex.smallpartner.AppExecutors;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.db.AppDatabase;
import com.belvavex.smallpartner.db.entity.ZhihuItemEntity;
import com.belvavex.smallpartner.viewmodel.base.BaseRefreshViewModel;

public class AllPartnerFragViewModel extends BaseRefreshViewModel {
    private AppDatabase mDatabase;
    private AppExecutors mExecutors;

    /**
     * The application must be a MyApp instance, or these casts throw ClassCastException.
     */
    public AllPartnerFragViewModel(@NonNull Application application, int itemLayout) {
        super(application, itemLayout);
        mDatabase = ((MyApp) application).getDatabase();
        mExecutors = ((MyApp) application).getExecutors();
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

    /**
     * Calls the base clear() before addAll, so the list is rebuilt from this entity's stories
     * rather than appended to.
     */
    public void updateList(ZhihuItemEntity data) {
        clear();
        items.addAll(data.getStories());
    }

    @Override
    public void onRefresh() {
        fetchFromeNetwork();
    }


}
