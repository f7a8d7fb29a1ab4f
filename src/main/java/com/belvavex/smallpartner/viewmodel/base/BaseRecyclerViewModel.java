/*
 * Base view model for a RecyclerView that keeps headers and content in one ObservableList: header
 * objects fill indexes 0 to headers.size()-1 in the same order as the headers mapping list, and
 * content follows them. addHeader, updateHeader, removeHeader and removeHeaders change both lists
 * at the same index so the two stay aligned, while setItems replaces only the content after the
 * headers. The item view selector picks a layout by that index, and clicks are routed to the
 * overridable onItemClick with the item at the clicked position.
 */
package com.belvavex.smallpartner.viewmodel.base;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import com.belvavex.smallpartner.adapter.HomeHeaderItem;
import com.belvavex.smallpartner.bindingconfig.RecyclerViewItemClickSupport;
import com.belvavex.smallpartner.collections.ItemView;
import com.belvavex.smallpartner.collections.ItemViewSelector;
import com.belvavex.smallpartner.collections.LayoutManagers;
import com.belvavex.smallpartner.ui.view.Banner.Banner;
import com.belvavex.smallpartner.ui.view.Banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

public class BaseRecyclerViewModel<T> extends BaseViewModel implements Banner.OnBannerClickListener {
    /* ---------- Values ObservableFields ---------- */
    private final ArrayList<HeaderFooterMapping> headers = new ArrayList<>();

    /**
     * Maps a position to a layout resource; filled and emptied only through setSpecialView,
     * removeSpecialView and clearSpecialViews.
     */
    private final SparseArray<Integer> specialViews=new SparseArray<>();//顶部需要特殊布局都需要配置到此处

    /* ---------- Values Array ---------- */
    protected final ObservableList<Object> items = new ObservableArrayList<>();

    /* ---------- Values LayoutManager ---------- */
    public LayoutManagers.LayoutManagerFactory mLayoutManager = LayoutManagers.linear();

    /* ---------------------------------------- */
    /* ---------- Constructors ---------- */
    /* ---------------------------------------- */

    private int itemLayout;

    public BaseRecyclerViewModel(@NonNull Application application, int itemLayout) {
        super(application);
        this.itemLayout = itemLayout;
    }

    /* ---------------------------------------- */
    /* ---------- LayoutManager ---------- */
    /* ---------------------------------------- */

    public LayoutManagers.LayoutManagerFactory getLayoutManager() {
        return mLayoutManager;
    }

    public void onItemViewSelector(ItemView itemView, int position, Object item) {
        int layout = itemLayout;
        // Example: with one header, position 0 uses that header's layout and positions 1 onward
        // use itemLayout.
        if (position < headers.size()) {
            layout = headers.get(position).getLayout();
        }
        itemView.setBindingVariable(2)
                .setLayoutRes(layout);
    }

    /* ---------------------------------------- */
    /* ---------- Header ---------- */
    /* ---------------------------------------- */

    public void addHeader(int layout, Object object) {
        headers.add(new HeaderFooterMapping(layout, object));
        // Inserting at headers.size()-1 places the new header after earlier headers and before any
        // content; with one header and three items, a second header goes to index 1 and the items
        // shift to 2 through 4.
        items.add(headers.size() - 1, object);
    }

    public void updateHeader(int posotion, Object object) {
        headers.get(posotion).setObject(object);
        // A header's position is also its index in items, so both lists are updated at the same
        // index.
        items.set(posotion, object);
    }

    /* ---------------------------------------- */
    /* ---------- ItemView ---------- */
    /* ---------------------------------------- */

    public ObservableList<Object> getItems() {
        return items;
    }

    public void setItems(List<Object> list) {
        //清空头部以外的数据，然后加入新的list
        for (int i = items.size() - 1; i >= headers.size(); i--) {
            items.remove(i);
        }
        // New content is appended after the headers; an empty list leaves only the headers.
        items.addAll(list);
    }

    /**
     * Removes headers and content alike, unlike setItems, which keeps the headers.
     */
    public void clear() {
        headers.clear();
        items.clear();
    }

    public ItemViewSelector<Object> getItemViews() {
        return itemViews;
    }

    /**
     * Reports one view type and delegates every bind to onItemViewSelector.
     */
    private ItemViewSelector<Object> itemViews = new ItemViewSelector<Object>() {
        @Override
        public int viewTypeCount() {
            return 1;
        }

        @Override
        public void select(ItemView itemView, int position, Object item) {
            onItemViewSelector(itemView, position, item);
        }
    };

    /* ---------------------------------------- */
    /* ---------- OnItemClick ---------- */
    /* ---------------------------------------- */

    public void onItemClick(View view, int position, Object item) {
    }

    public RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener = new RecyclerViewItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClick(RecyclerView recyclerView, int position, View v) {
            try {
                // A position at or past the end of items passes a null item instead of reading the
                // list.
                BaseRecyclerViewModel.this.onItemClick(v, position, items.size() <= position ? null : items.get(position));
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

    };

    public RecyclerViewItemClickSupport.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setSpecialView(int position, int layout){
        // SparseArray.append is cheapest when positions are added in increasing order.
        specialViews.append(position, layout);
    }

    public void clearSpecialViews(){
        specialViews.clear();
    }

    public void removeSpecialView(int position){
        specialViews.remove(position);
    }
    public void removeHeaders(){
        //从后往前删除，避免下标移位
        for(int i = headers.size() - 1;i >= 0;i--){
            // Headers occupy the first headers.size() indexes, so removing from the last one down
            // avoids shifting the ones still to remove.
            items.remove(i);
        }
        headers.clear();
    }
    public void removeHeader(int position){
        // Drops the mapping and its entry in items at the same index; later headers and content
        // shift down by one.
        headers.remove(position);
        items.remove(position);
    }

    @Override
    public void onBannerClick(int position) {
        // Expects the first header's object to be a HomeHeaderItem, so the cast throws otherwise;
        // the banner position indexes its top stories to get the title shown in the toast.
        HomeHeaderItem item = (HomeHeaderItem) headers.get(0).getObject();
        Toast.makeText(getApplication(),"baner is click" + item.getTopStories().get(position).getTitle() , Toast.LENGTH_SHORT).show();
    }
}
