/*
 * Shows a post's pictures as a grid. Each picture loads from UrlPath.imagehost plus its stored
 * name, with bg_place shown while loading and on failure. The click listener is attached once per
 * holder and reports the holder's current adapter position, so taps stay correct after recycling
 * without being rebound. The constructor, setter and listener interface are package-private, so
 * only classes in this package, such as MomentAdapter, can create and wire this adapter.
 */
package com.belvavex.smallpartner.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.constant.UrlPath;
import com.belvavex.smallpartner.model.MomentPicture;

import java.util.List;

/**
 * 朋友圈图片列表网格
 */
public class MomentImageAdapter extends RecyclerView.Adapter<MomentImageAdapter.MomentImageHolder> {

    private MomentImageClickedListener listener;
    private List<MomentPicture> list ;
    MomentImageAdapter(List<MomentPicture> list) {
        this.list = list;
    }
    /**
     * 更新帖子图片点击监听事件
     * @param listener
     */
    void setOnMomentImageClickedListener(MomentImageClickedListener listener) {
        this.listener = listener;
    }

    interface MomentImageClickedListener{
        void onClick(int position);
    }
    @Override
    public MomentImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_moment_image,parent,false);
        return new MomentImageHolder(view);

    }

    @Override
    public void onBindViewHolder(MomentImageHolder holder, int position) {
        MomentPicture picture = list.get(position);
        // There is no "http" check, unlike the avatar code, so every name is prefixed with the
        // host. Glide is bound to the application context, so loads are not tied to any one
        // screen's lifecycle.
        Glide.with(MyApp.getContext()).load(UrlPath.imagehost+picture.getPicture()).dontAnimate()
                .placeholder(R.mipmap.bg_place)
                .error(R.mipmap.bg_place)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // The list is never null-checked, so the caller must pass a list, possibly empty.
        return list.size();
    }

    class MomentImageHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        public MomentImageHolder(View convertView) {
            super(convertView);
            imageView = (ImageView) convertView.findViewById(R.id.iv_image);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        // The position is read when the tap happens. It can be NO_POSITION (-1)
                        // during a layout change, and it is passed on unchanged.
                        listener.onClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
