/*
 * Each row shows the album's name and loads its photo path as the cover. An empty or null path
 * sets bg_place directly without Glide; a path starting with "http" is loaded as is, any other is
 * joined to UrlPath.imagehost.
 */
package com.belvavex.smallpartner.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.constant.UrlPath;
import com.belvavex.smallpartner.model.User;

import java.util.List;

/**
 * Albums of another user's profile: the cover (the album's newest photo) and the name.
 */
public class ImageCoverAdapter extends BaseQuickAdapter<User.Photo, BaseViewHolder> {

    public ImageCoverAdapter(@Nullable List<User.Photo> data) {
        super(R.layout.imagecover_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, User.Photo item) {
        helper.setText(R.id.tv_name, item.getName());
        String cover = item.getPhoto();
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        // TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(cover)) {
            //空相册，默认封面
            iv_pic.setImageResource(R.drawable.bg_place);
        } else {
            // bg_place is also the placeholder and error image, so a cover that is loading or
            // fails to load looks like an empty album.
            Glide.with(mContext).load(cover.startsWith("http") ? cover : UrlPath.imagehost + cover)
                    .dontAnimate()
                    .placeholder(R.drawable.bg_place)
                    .error(R.drawable.bg_place)
                    .into(iv_pic);
        }
    }
}
