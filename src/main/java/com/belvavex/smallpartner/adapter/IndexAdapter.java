/*
 * Shows a list of index labels from IndexBean items and highlights one of them as selected.
 * selectedIndex holds the highlighted position and starts at 0. A tap, when a listener is set and
 * clicks are enabled, reports the tapped position and then stores it as selectedIndex. Colours are
 * painted only in onBindViewHolder, so a new highlight appears only after the caller refreshes the
 * rows. setItemClickEnable lets the caller block taps entirely.
 */
package com.belvavex.smallpartner.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.IndexBean;

import java.util.ArrayList;
import java.util.List;

public class IndexAdapter extends RecyclerView.Adapter<IndexAdapter.IndexHolder> {
    private OnItemClickListener listener;
    /**
     * The constructor replaces this empty list, so passing null there makes getItemCount throw.
     */
    private List<IndexBean> list = new ArrayList<>();
    private int selectedIndex = 0;
    private boolean isClickEnable = true;

    public IndexAdapter(List<IndexBean> list) {
        this.list = list;
    }

    public interface OnItemClickListener {
        void onClick(int index);
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public IndexHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_type_index, parent, false);
        return new IndexHolder(view);
    }

    @Override
    public void onBindViewHolder(IndexHolder holder, final int position) {
        // The position is copied at bind time into a final local for the click listener. If items
        // move without a rebind, the listener still reports this older index.
        final int index = position;
        //position==selectedIndex，被选中的item
        if (selectedIndex == position) {
            holder.tv_index.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.tv_index.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.tv_index.setBackgroundColor(Color.parseColor("#F0F0F0"));
            holder.tv_index.setTextColor(Color.parseColor("#AAAAAA"));
        }
        IndexBean indexBean = list.get(position);
        holder.tv_index.setText(indexBean.getIndex());
        //对点击事件的监听
        holder.tv_index.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, or while clicks are disabled, a tap changes nothing, not even
                // the selection.
                if(listener!=null && isClickEnable){
                    listener.onClick(index);
                    // The selection is stored after the listener runs, and no notify call follows.
                    // The old and new rows keep their colours until the adapter is refreshed.
                    selectedIndex = index;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Index点击事件开关
     * @param isClickEnable
     */
    public void setItemClickEnable(boolean isClickEnable){
        this.isClickEnable = isClickEnable;
    }

    public class IndexHolder extends RecyclerView.ViewHolder {
        private TextView tv_index;
        public IndexHolder(View convertView) {
            super(convertView);
            tv_index = (TextView) convertView.findViewById(R.id.tv_index);

        }

    }
}
