/*
 * Attaches click handling to a RecyclerView's rows. One instance is stored in the view's tag under
 * item_click_support, where addTo finds it again, and it listens for children being attached. An
 * attached Banner child gets the banner listener when one is set. Other children, and banners
 * while no banner listener is set, get a shared click handler that reports the clicked row's
 * adapter position to the item listener. Listeners are read when a child attaches or is clicked,
 * so the setters can be called in either order.
 */
package com.belvavex.smallpartner.bindingconfig;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.ui.view.Banner.Banner;

public class RecyclerViewItemClickSupport {
    private final RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;
    private Banner.OnBannerClickListener mOnBannerClickListener;
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A click does nothing while no item listener is set. getAdapterPosition can return
            // RecyclerView.NO_POSITION while the row's position waits on an adapter update.
            if (mOnItemClickListener != null) {
                RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(view);
                mOnItemClickListener.onItemClick(mRecyclerView, holder.getAdapterPosition(), view);
            }
        }
    };
    private RecyclerView.OnChildAttachStateChangeListener mAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Click handling is set up only from attach events, so children already attached when
            // the support is created are reached only when they attach again.
            if (view instanceof Banner && mOnBannerClickListener != null) {
                Banner banner = (Banner) view;
                banner.setOnBannerClickListener(mOnBannerClickListener);
            } else {
                if (mOnClickListener != null)
                    view.setOnClickListener(mOnClickListener);
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {

        }
    };

    public RecyclerViewItemClickSupport(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
        // addTo looks up this tag, which keeps one support per RecyclerView.
        mRecyclerView.setTag(R.id.item_click_support, this);
        mRecyclerView.addOnChildAttachStateChangeListener(mAttachListener);
    }

    public static RecyclerViewItemClickSupport addTo(RecyclerView recyclerView) {
        // Returns the stored support when present; otherwise it creates one, and the constructor
        // stores it in the tag.
        RecyclerViewItemClickSupport support = (RecyclerViewItemClickSupport) recyclerView.getTag(R.id.item_click_support);
        if (support == null) {
            support = new RecyclerViewItemClickSupport(recyclerView);
        }
        return support;
    }

    public RecyclerViewItemClickSupport setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        return this;
    }

    public RecyclerViewItemClickSupport setOnBannerClickListener(Banner.OnBannerClickListener onBannerClickListener) {
        this.mOnBannerClickListener = onBannerClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, int position, View view);
    }

}
