/*
 * Makes each cell in code as a bare ImageView of fixed height with a gray background, and loads
 * the file at the row's path into it with Glide, center-cropped. The list is kept by reference, so
 * the item count is its size at each moment.
 */
package com.belvavex.smallpartner.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvavex.smallpartner.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/**
 * Grid of the photos chosen on the device (their file paths), before they are uploaded. The list
 * is the caller's own: after changing it the caller calls notifyDataSetChanged().
 */
public class ImagePickerAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> list;

    public ImagePickerAdapter2(List<String> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // 110 dp in pixels: at density 2.0 it is 220 px, at 1.5 it is 165 px; rounding keeps the
        // fraction from being cut off.
        int height = Math.round(110 * parent.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The gray shows behind the picture until the file has loaded.
        imageView.setBackgroundResource(R.color.binding_place_gray);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract and no extra
        // fields are needed.
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView;
        Glide.with(imageView.getContext()).load(new File(list.get(position))).centerCrop().into(imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
