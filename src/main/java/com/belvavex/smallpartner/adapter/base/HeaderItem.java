/*
 * Describes a bound list whose first positions are headers. Each header is a HeaderFooterMapping
 * of layout and object, and every other position uses itemLayout. The ItemViewSelector forwards to
 * onItemViewSelector, which picks the layout by position. addHeader and updateHeader update the
 * mapping list and then call the addItem and setItem hooks. Those hooks do nothing here, so a
 * subclass can mirror header objects into its own item list. The class also supplies a linear
 * layout manager factory and an empty item click handler.
 */
package com.belvavex.smallpartner.adapter.base;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belvavex.smallpartner.bindingconfig.RecyclerViewItemClickSupport;
import com.belvavex.smallpartner.collections.ItemView;
import com.belvavex.smallpartner.collections.ItemViewSelector;
import com.belvavex.smallpartner.collections.LayoutManagers;
import com.belvavex.smallpartner.viewmodel.base.HeaderFooterMapping;

public class HeaderItem implements RecyclerViewItemClickSupport.OnItemClickListener {
    protected final ObservableList<HeaderFooterMapping> headers = new ObservableArrayList();
    protected int itemLayout;
    public LayoutManagers.LayoutManagerFactory mLayoutManager = LayoutManagers.linear();
    protected ItemViewSelector<Object> itemViews = new ItemViewSelector<Object>() {
        @Override
        public void select(ItemView itemView, int position, Object item) {
            HeaderItem.this.onItemViewSelector(itemView, position, item);
        }

        @Override
        public int viewTypeCount() {
            return 1;
        }
    };

    public LayoutManagers.LayoutManagerFactory getLayoutManager() {
        return mLayoutManager;
    }

    public HeaderItem(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    public ItemViewSelector<Object> getItemViews() {
        return itemViews;
    }

    public void onItemViewSelector(ItemView itemView, int position, Object object) {
        int layout = itemLayout;
        // With 2 headers, positions 0 and 1 use their header layouts and position 2 onward uses
        // itemLayout.
        if (position < headers.size()) {
            layout = headers.get(position).getLayout();
        }
        // 2 is the generated data binding variable id
        itemView.setBindingVariable(2).setLayoutRes(layout);
    }

    public void addHeader(int layout, Object object) {
        headers.add(new HeaderFooterMapping(layout, object));
        // The new header's index is headers.size() - 1, so the hook places its object at the same
        // position as its mapping.
        addItem(headers.size() - 1, object);
    }

    public void updateHeader(int position, Object object) {
        // Whatever setObject returns is stored back at the same index, then the hook replaces the
        // object at that position.
        headers.set(position, headers.get(position).setObject(object));
        setItem(position, object);
    }

    public void addItem(int position, Object object) {

    }

    public void setItem(int position, Object object) {

    }

    public ObservableList<HeaderFooterMapping> getHeaders() {
        return headers;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View v) {

    }
}
