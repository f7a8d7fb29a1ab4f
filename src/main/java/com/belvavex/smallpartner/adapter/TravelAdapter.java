/*
 * Lists itinerary entries, each as a title and an editable text box, and writes edits straight
 * back into the TravelBean objects of the list. Each bind tags the EditText with the bean for its
 * position. The TextWatcher added during the bind looks the bean up from that tag, so typing
 * updates whichever bean the row currently shows. The caller reads the edited content from the
 * same list it passed in.
 */
package com.belvavex.smallpartner.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.TravelBean;

import java.util.List;

/**
 * 编辑-行程安排列表
 */
public class TravelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<TravelBean> datas;

    public TravelAdapter(Context context, List<TravelBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.layout_travel, null);
        return new CellViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CellViewHolder cellViewHolder = (CellViewHolder) holder;
        TravelBean travelBean = datas.get(position);
        cellViewHolder.tv_title.setText(travelBean.getTitle());
        // The tag must be set before the setText calls below, because setText fires
        // afterTextChanged on watchers already attached to the box, and they read the bean from
        // this tag.
        cellViewHolder.et_content.setTag(travelBean);
        cellViewHolder.et_content.clearFocus();
        cellViewHolder.et_content.setText(travelBean.getContent());

        cellViewHolder.et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The bean comes from the tag at the moment of the edit, not from the bean of the
                // bind that created this watcher.
                TravelBean travelBean = (TravelBean) cellViewHolder.et_content.getTag();
                // Appending to "" turns the Editable into a String.
                travelBean.setContent(s + "");

            }
        });

        // Null or empty content is shown as an empty box; since a watcher is attached by now, this
        // setText also writes back, so a null content becomes "" in the bean.
        if(!TextUtils.isEmpty(travelBean.getContent())){
            cellViewHolder.et_content.setText(travelBean.getContent());
        }else{
            cellViewHolder.et_content.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    public static class CellViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private EditText et_content;

        public CellViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            et_content = (EditText) itemView.findViewById(R.id.et_content);
        }
    }

}
