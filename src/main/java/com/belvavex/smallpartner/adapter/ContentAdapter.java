/*
 * Holds the caller's list by reference and shows each ContentBean's content in the tv_index text
 * of layout_type_index. The click listener is read at tap time, so it can be set before or after
 * rows are bound.
 */
package com.belvavex.smallpartner.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.ContentBean;

import java.util.List;

/**
 * The content column of the nearby popup: one text row per entry, reporting the tapped position.
 */
public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentHolder> {
    private final List<ContentBean> list;
    /**
     * May stay null, in which case taps are ignored.
     */
    private OnClickedListener listener;

    public ContentAdapter(List<ContentBean> list) {
        this.list = list;
    }

    public interface OnClickedListener {
        void onClicked(int position);
    }

    public void setOnClickedListener(OnClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public ContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_type_index, parent, false));
    }

    @Override
    public void onBindViewHolder(ContentHolder holder, final int position) {
        holder.tv_index.setText(list.get(position).getContent());
        // The listener is set on the text view only, so taps elsewhere in the row do nothing; the
        // position reported is the one captured when the row was bound.
        holder.tv_index.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClicked(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the live list, so after changing it the caller has to call a notify method for the
        // rows to match.
        return list.size();
    }

    public class ContentHolder extends RecyclerView.ViewHolder {
        private TextView tv_index;

        public ContentHolder(View itemView) {
            super(itemView);
            tv_index = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }
}
