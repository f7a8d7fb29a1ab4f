/*
 * Wraps one BaseDataSource: create returns that instance, update forwards query parameters to it,
 * and getStatus exposes its status LiveData.
 */
package com.belvavex.smallpartner.paging;

import android.arch.lifecycle.LiveData;
import android.arch.paging.DataSource;

import org.json.JSONObject;

public class BaseDataFactory  extends DataSource.Factory {
    private BaseDataSource mDataSource;
    public BaseDataFactory(BaseDataSource dataSource){
        mDataSource = dataSource;
    }
    @Override
    public DataSource create() {
        return mDataSource;
    }

    public void update(JSONObject params) {
        mDataSource.update(params);
    }

    public LiveData<Integer> getStatus() {
        return mDataSource.mStatusLiveData;
    }
}
