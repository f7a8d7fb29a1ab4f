/*
 * Read-only list of itinerary entries: each row shows a TravelBean's title and its content, or the
 * fixed placeholder "无行程安排" when the content is null or empty. Rows are inflated from
 * layout_travel2 and read from the list passed to the constructor, so getItemCount and the bound
 * text both follow that list.
 */
package com.belvavex.smallpartner.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.TravelBean;

import java.util.List;

/**
 * 行程安排列表
 */
public class TravelAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<TravelBean> datas;

    public TravelAdapter2(Context context, List<TravelBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.layout_travel2, null);
        return new CellViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CellViewHolder cellViewHolder = (CellViewHolder) holder;
        // getItemCount and this lookup read the same list, so every position asked for here exists
        // in it.
        TravelBean travelBean = datas.get(position);
        cellViewHolder.tv_title.setText(travelBean.getTitle());

        // TextUtils.isEmpty covers both null and "", so either one shows the placeholder.
        if(TextUtils.isEmpty(travelBean.getContent())){
            cellViewHolder.tv_content.setText("无行程安排");
        }else{
            cellViewHolder.tv_content.setText(travelBean.getContent());
        }
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Finds the two text views once per inflated row, so later binds don't search the view tree
     * again.
     */
    public static class CellViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_content;

        public CellViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

}
