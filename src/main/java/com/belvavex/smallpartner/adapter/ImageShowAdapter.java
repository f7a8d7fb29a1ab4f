package com.belvavex.smallpartner.adapter;

import android.widget.ImageView;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.constant.UrlPath;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Grid of photos on the server (their paths, or full addresses). A tap on a photo goes to the
 * OnItemChildClickListener.
 */
public class ImageShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageShowAdapter(List<String> list) {
        super(R.layout.item_image_show, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Registered here so a tap reports this photo's position to the OnItemChildClickListener.
        helper.addOnClickListener(R.id.iv_img);
        // The "http" prefix covers both http and https; any other value is joined to imagehost.
        // bg_place shows while loading and on failure.
        Glide.with(mContext).load(item.startsWith("http") ? item : UrlPath.imagehost + item)
                .dontAnimate()
                .placeholder(R.mipmap.bg_place)
                .error(R.mipmap.bg_place)
                .into((ImageView) helper.getView(R.id.iv_img));
    }
}
