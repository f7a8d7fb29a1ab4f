package com.belvavex.smallpartner.adapter.base;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.belvavex.smallpartner.collections.ItemView;
import com.belvavex.smallpartner.viewmodel.base.HeaderFooterMapping;

public class HeaderPagingItem extends BaseItem {
    /**
     * This field hides the headers list of HeaderItem, so the inherited methods that are not
     * overridden here still use the base list while this class uses its own.
     */
    public ObservableList<HeaderFooterMapping> headers = new ObservableArrayList();

    public HeaderPagingItem(int itemLayout) {
        super(itemLayout);
    }

    @Override
    public void addHeader(int layout, Object object) {
        // Only the mapping is stored; no item is added to the list, unlike in the base class.
        headers.add(new HeaderFooterMapping(layout, object));
    }

    @Override
    public void updateHeader(int position, Object object) {
        // Only this class's own mapping holds the header, so there is no list slot to replace.
        headers.set(position, headers.get(position).setObject(object));
    }

    @Override
    public void onItemViewSelector(ItemView itemView, int position, Object object) {
        int layout = itemLayout;
        // Positions below this class's own header count take the header layout.
        if (position < headers.size()) {
            layout = headers.get(position).getLayout();
        }
        // 2 is the generated data binding variable id
        itemView.setBindingVariable(2).setLayoutRes(layout);
    }

    @Override
    public ObservableList<HeaderFooterMapping> getHeaders() {
        return headers;
    }
}
