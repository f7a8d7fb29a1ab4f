/*
 * Pairs a LiveData of a paged Object list with a LiveData integer status, so both can be handed
 * out together.
 */
package com.belvavex.smallpartner.paging;

import android.arch.lifecycle.LiveData;
import android.arch.paging.PagedList;

public class Listing {
    public LiveData<PagedList<Object>> pageList;
    public LiveData<Integer> status;

    public Listing(LiveData<PagedList<Object>> pl, LiveData<Integer> status){
        pageList = pl;
        this.status = status;
    }
}
