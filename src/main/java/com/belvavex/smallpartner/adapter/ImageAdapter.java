/*
 * Builds a new ImageView for each page on demand, loads the picture into it and adds it to the
 * container. The same view is returned as the page key, which isViewFromObject compares by
 * identity, and destroyItem removes it again. The type given at construction chooses the loader
 * for every page: server paths go through BindingImageViewConfig.loadImage, device paths through
 * Glide with a File.
 */
package com.belvavex.smallpartner.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvavex.smallpartner.bindingconfig.BindingImageViewConfig;
import com.belvavex.smallpartner.model.MomentPicture;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/**
 * Pages of the gallery, one picture each. Type 0 pictures are paths on the server, any other type
 * files on the device. Tapping a picture tells the OnImageTabListener.
 */
public class ImageAdapter extends PagerAdapter {
    private final int type;
    private final List<MomentPicture> list;
    /**
     * Optional; with none set, taps on a picture do nothing.
     */
    private OnImageTabListener onImageTabListener;

    public interface OnImageTabListener {
        void onTab();
    }

    public ImageAdapter(int type, List<MomentPicture> list) {
        this.type = type;
        this.list = list;
    }

    public void setOnImageTabListener(OnImageTabListener onImageTabListener) {
        this.onImageTabListener = onImageTabListener;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        // FIT_CENTER shows the whole picture scaled to fit the page, keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String picture = list.get(position).getPicture();
        if (type == 0) {
            BindingImageViewConfig.loadImage(imageView, picture, false, null);
        } else {
            Glide.with(container.getContext()).load(new File(picture)).into(imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImageTabListener != null) {
                    onImageTabListener.onTab();
                }
            }
        });
        // The view has to be in the container before it is returned, or the pager would have no
        // view for this page.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
