package com.belvavex.smallpartner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.ForeignArea;

import java.util.List;

/**
 * The places of one level of the foreign-address picker, one name a row. The list is kept by
 * reference, so the caller refills it and calls notifyDataSetChanged.
 */
public class AreaAdapter extends BaseAdapter {
    /**
     * Entries are typed Object, but getView casts each to ForeignArea, so any other type throws
     * ClassCastException.
     */
    private List<Object> list;

    public AreaAdapter(List<Object> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across refills.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; a new one is inflated only when none is given.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.area_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_area)).setText(((ForeignArea) list.get(position)).getName());
        return convertView;
    }
}
