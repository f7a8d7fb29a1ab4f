/*
 * An item-keyed paging source over raw types. Its three load overrides have empty bodies and call
 * none of their callbacks, and getKey returns null for every item.
 */
package com.belvavex.smallpartner.paging;

import android.arch.paging.ItemKeyedDataSource;
import android.support.annotation.NonNull;

public class ItemPageDataSource  extends ItemKeyedDataSource{


    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams params, @NonNull LoadCallback callback) {

    }

    @Override
    public void loadBefore(@NonNull LoadParams params, @NonNull LoadCallback callback) {

    }

    @NonNull
    @Override
    public Object getKey(@NonNull Object item) {
        return null;
    }

}
