/*
 * Keeps a bound list's objects in one observable list, with header objects first and data items
 * after them. HeaderItem's addHeader and updateHeader place header objects through the addItem and
 * setItem overrides here.
 */
package com.belvavex.smallpartner.adapter.base;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import java.util.List;

public class BaseItem extends HeaderItem {
    public ObservableList items = new ObservableArrayList<>();

    public BaseItem(int itemLayout) {
        super(itemLayout);
    }

    @Override
    public void addItem(int position, Object object) {
        items.add(position, object);
    }

    @Override
    public void setItem(int position, Object object) {
        items.set(position, object);
    }

    public BaseItem setItems(List items) {
        // Removes from the end down to index headers.size(), so headers stay: with 2 headers and 3
        // items, indices 4, 3 and 2 go and the new items follow the headers.
        for(int i=this.items.size() - 1;i>=headers.size();i--){
            this.items.remove(i);
        }
        this.items.addAll(items);
        return this;
    }

    public ObservableList<Object> getItems() {
        return items;
    }

    public void clear(){
        headers.clear();
        items.clear();
    }
}
