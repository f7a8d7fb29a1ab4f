/*
 * Shows a list of strings as tappable index labels and tracks one selected position.
 * onBindViewHolder styles each row from selectedIndex: orange text on the selected background, or
 * grey text on the normal one. A click reports the position to the OnItemClickListener and then
 * stores it as selectedIndex. Clicks do nothing while no listener is set or while
 * setItemClickEnable(false) is in effect. Styling is only applied when a row is bound, so a
 * selection change shows once the affected rows are bound again.
 */
package com.belvavex.smallpartner.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类型索引
 *
 */
public class StringAdapter extends RecyclerView.Adapter<StringAdapter.IndexHolder> {

    private Context mContext;
    private OnItemClickListener listener;
    /**
     * -1 means no row is selected, because no position can match it in onBindViewHolder.
     */
    private int selectedIndex = -1;
    private boolean isClickEnable = true;
    private List<String> list = new ArrayList<>();

    public StringAdapter(Context context, List<String> list) {
        mContext = context;
        // The caller's list is kept as given, so later changes to it are seen by getItemCount and
        // onBindViewHolder; a null list makes getItemCount throw.
        this.list = list;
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
    public void onBindViewHolder(IndexHolder holder, final int position){
        // Copy of the bound position that the click listener below captures.
        final int index = position;
        if (selectedIndex == position) {
            holder.tv_index.setBackgroundResource(R.drawable.shape_cornerselected);
            holder.tv_index.setTextColor(Color.parseColor("#ff7800"));
        } else {
            holder.tv_index.setBackgroundResource(R.drawable.shape_cornernormal);
            holder.tv_index.setTextColor(Color.parseColor("#999999"));
        }
        String title = list.get(position);
        LogUtil.e("title="+title);
        holder.tv_index.setText(title);
        holder.tv_index.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null && isClickEnable){
                    listener.onClick(index);
                    // Recorded after the listener runs, so inside onClick getSelectedIndex still
                    // returns the previous choice.
                    selectedIndex = index;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setItemClickEnable(boolean clickEnable) {
        isClickEnable = clickEnable;
    }
    /**
     * 点击事件接口
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

    public class IndexHolder extends RecyclerView.ViewHolder {

        private TextView tv_index;

        public IndexHolder(View itemView) {
            super(itemView);
            tv_index = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Only stores the value; the highlight follows on the next bind of the affected rows.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
