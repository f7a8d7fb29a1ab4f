/*
 * Base view model for a paged RecyclerView whose content comes from a PagedList held in the
 * observable field items, with header layouts kept as layout/object mappings beside it. Layout is
 * chosen by position: indexes below the header count use that header's layout and every later
 * index uses the single itemLayout passed to the constructor. Clicks from
 * RecyclerViewItemClickSupport go through onItemClickListener, which looks the item up in the
 * current PagedList and hands it to the overridable onItemClick. addHeader does not insert into
 * items, so headers and paged content are kept apart here.
 */
package com.belvavex.smallpartner.viewmodel.base;

import android.app.Application;
import android.arch.paging.PagedList;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belvavex.smallpartner.bindingconfig.RecyclerViewItemClickSupport;
import com.belvavex.smallpartner.collections.ItemView;
import com.belvavex.smallpartner.collections.ItemViewSelector;
import com.belvavex.smallpartner.collections.LayoutManagers;
import com.belvavex.smallpartner.ui.view.Banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class BasePagingViewModel extends BaseViewModel implements Banner.OnBannerClickListener {
    /* ---------- Values Booleans ---------- */

    private ArrayList<HeaderFooterMapping> headers = new ArrayList<>();
    /**
     * Receives each header object in the same order as headers, but only addHeader appends to it;
     * updateHeader changes only the mapping.
     */
    public List<Object> headerData = new ArrayList<>();
    /**
     * Layout resource used for every position at or beyond the number of headers.
     */
    private int itemLayout;

    /* ---------- Values ObservableFields ---------- */
    public ObservableField<PagedList<Object>> items = new ObservableField<>();

    /* ---------- Values LayoutManager ---------- */
    public LayoutManagers.LayoutManagerFactory mLayoutManager = LayoutManagers.linear();

    /* ---------------------------------------- */
    /* ---------- Constructors ---------- */
    /* ---------------------------------------- */

    public BasePagingViewModel(@NonNull Application application, int itemLayout) {
        super(application);
        this.itemLayout = itemLayout;
    }

    /**
     * A header's position is its call order: the first addHeader becomes position 0, the next
     * position 1.
     */
    public void addHeader(int layout, Object object) {
        headers.add(new HeaderFooterMapping(layout, object));
        headerData.add(object);
    }

    /**
     * Replaces the object of an existing header; ArrayList.get throws IndexOutOfBoundsException if
     * the position is not below the header count.
     */
    public void updateHeader(int posotion, Object object) {
        headers.get(posotion).setObject(object);
    }

    /* ---------------------------------------- */
    /* ---------- ItemView ---------- */
    /* ---------------------------------------- */

    public ItemViewSelector<Object> getItemViews() {
        return itemViews;
    }

    /**
     * Reports one view type and delegates every bind to onItemViewSelector, so subclasses change
     * layouts by overriding that method.
     */
    public ItemViewSelector<Object> itemViews = new ItemViewSelector<Object>() {
        @Override
        public int viewTypeCount() {
            return 1;
        }

        @Override
        public void select(ItemView itemView, int position, Object item) {
            onItemViewSelector(itemView, position, item);
        }
    };

    /**
     * recyclerView 中item的选择器
     *
     * @param itemView view
     * @param position 位置
     * @param item     bean数据
     */
    public void onItemViewSelector(ItemView itemView, int position, Object item) {
        int layout = itemLayout;
        // Example: with two headers, positions 0 and 1 take their header layouts and position 2
        // onward takes itemLayout.
        if (position < headers.size()) {
            layout = headers.get(position).getLayout();
        }
        // Header and item layouts are all bound through this same variable id, so each layout must
        // declare it.
        itemView.setBindingVariable(2)
                .setLayoutRes(layout);
    }

    /* ---------------------------------------- */
    /* ---------- LayoutManager ---------- */
    /* ---------------------------------------- */

    public LayoutManagers.LayoutManagerFactory getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * Empty hook for subclasses; the click listener below calls it with the clicked view, its
     * position and the item at that position.
     */
    public void onItemClick(View view, int position, Object bean) {

    }

    /* ---------------------------------------- */
    /* ---------- OnItemClick ---------- */
    /* ---------------------------------------- */

    public RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener = new RecyclerViewItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClick(RecyclerView recyclerView, int position, View v) {
            try {
                // The item is read from the PagedList currently set in items at the clicked
                // position; only ArrayIndexOutOfBoundsException is caught and printed.
                BasePagingViewModel.this.onItemClick(v, position, items.get().get(position));
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    };

    public RecyclerViewItemClickSupport.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }


    /**
     * Empty banner callback, left for subclasses to override.
     */
    @Override
    public void onBannerClick(int position) {

    }
}
