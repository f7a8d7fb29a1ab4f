package com.belvavex.smallpartner.adapter;

import android.widget.ImageView;

import com.belvavex.smallpartner.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.List;

/**
 * Grid of the photos chosen on the device (their file paths) followed, while fewer than nine are
 * chosen, by an "add" cell of view type 1. A tap on a cell goes to the OnItemChildClickListener.
 * The list is the caller's own: after changing it the caller calls notifyDataSetChanged().
 */
public class ImagePickerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * With nine photos chosen, the add cell disappears.
     */
    private static final int MAX = 9;

    public ImagePickerAdapter(List<String> list) {
        super(R.layout.item_image_picker, list);
    }

    @Override
    public int getItemCount() {
        // 3 photos give 4 cells, with the add cell at 3; 9 photos give 9 cells and no add cell.
        return mData.size() < MAX ? mData.size() + 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell is the one at the position equal to the photo count; it exists only below
        // MAX.
        return position == mData.size() ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Photo and add cells both report to the listener, which tells them apart by position ==
        // photo count.
        holder.addOnClickListener(R.id.iv_img);
        if (getItemViewType(position) == 1) {
            // Clears any Glide load still running from the cell's time as a photo, so it cannot
            // overwrite the add icon.
            Glide.clear((ImageView) holder.getView(R.id.iv_img));
            holder.setImageResource(R.id.iv_img, R.drawable.shangchuan);
        } else {
            convert(holder, mData.get(position));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext).load(new File(item)).centerCrop().into((ImageView) helper.getView(R.id.iv_img));
    }
}
