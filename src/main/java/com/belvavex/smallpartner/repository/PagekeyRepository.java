/*
 * Builds LiveData paged lists from one data factory that wraps a given BaseDataSource. The
 * constructor fixes a config of 10-item pages with placeholders enabled. postOfParams pushes new
 * JSON parameters into the factory, then builds a fresh paged list whose page fetches run on the
 * supplied executor. It returns that list together with the factory's status in a Listing.
 */
package com.belvavex.smallpartner.repository;

import android.arch.lifecycle.LiveData;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;

import com.belvavex.smallpartner.paging.BaseDataFactory;
import com.belvavex.smallpartner.paging.BaseDataSource;
import com.belvavex.smallpartner.paging.Listing;

import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * 分页数据仓库
 */

public class PagekeyRepository {
    private static final int PAGE_SIZE = 10;

    private Executor mNetworkIO;  //网络访问的线程
    private BaseDataFactory mDataFactory;
    private PagedList.Config mConfig;

    public PagekeyRepository(Executor networkIO, BaseDataSource dataSource) {
        mNetworkIO = networkIO;
        mDataFactory = new BaseDataFactory(dataSource);
        mConfig = new PagedList.Config.Builder()
                .setEnablePlaceholders(true) // 开启列表Placeholders
                .setInitialLoadSizeHint(10) // 首次加载的数据量
                .setPageSize(PAGE_SIZE) // 每页加载的数据数量
                .build();
    }

    /**
     * 按参数创建分页列表
     */
    public Listing postOfParams(JSONObject params) {
        mDataFactory.update(params);
        LiveData<PagedList<Object>> liveData = new LivePagedListBuilder<>(mDataFactory, mConfig).setFetchExecutor(mNetworkIO).build();
        return new Listing(liveData, mDataFactory.getStatus());
    }

}
