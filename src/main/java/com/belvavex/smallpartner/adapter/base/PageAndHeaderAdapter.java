/*
 * Feeds a RecyclerView from two sources laid end to end: an optional list of header mappings, then
 * a paged list diffed in the background by an AsyncPagedListDiffer. Positions below
 * getHeaderSize() resolve to a header's object, and later positions are shifted down by that count
 * into the differ. Each row is inflated and bound through data binding with the layout and
 * variable that the ItemViewArg reports. While the adapter is attached, an observable header list
 * is watched by a weakly held callback that turns its change events into adapter notifications at
 * the same positions.
 */
package com.belvavex.smallpartner.adapter.base;

import android.arch.paging.AsyncPagedListDiffer;
import android.arch.paging.PagedList;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.recyclerview.extensions.AsyncDifferConfig;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belvavex.smallpartner.bindingconfig.Utils;
import com.belvavex.smallpartner.collections.ItemViewArg;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.viewmodel.base.HeaderFooterMapping;

import java.lang.ref.WeakReference;
import java.util.List;

public class PageAndHeaderAdapter<T> extends RecyclerView.Adapter {
    @Nullable
    private List<HeaderFooterMapping> mHeaders;
    private ItemViewArg mItemViewArg;
    private LayoutInflater mInflater;
    private Object mInjectObject;

    /**
     * Holds the adapter only through a WeakReference, so registering this callback on the header
     * list does not by itself keep the adapter reachable.
     */
    private final WeakReferenceOnListChangedCallback<T> callback = new WeakReferenceOnListChangedCallback<>(this);
    /**
     * Paged updates go to a HeaderUpdateCalback built on this adapter, not straight to the
     * adapter's own notify methods.
     */
    private final AsyncPagedListDiffer<T> mDiffer = new AsyncPagedListDiffer<T>(new HeaderUpdateCalback(this),
            new AsyncDifferConfig.Builder<T>(new DiffUtil.ItemCallback<T>() {
                @Override
                public boolean areItemsTheSame(T oldItem, T newItem) {
                    // Any two items count as the same item, so whether a row is rebound is decided
                    // only by reference equality in areContentsTheSame.
                    return true;
                }

                @Override
                public boolean areContentsTheSame(T oldItem, T newItem) {
                    return oldItem == newItem;
                }
            }).build());

    public PageAndHeaderAdapter(ItemViewArg itemViewArg) {
        mItemViewArg = itemViewArg;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }
        // The layout comes from mItemViewArg.layoutRes() rather than from viewType, so it reflects
        // the most recent select call made in getItemViewType.
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater,
                mItemViewArg.layoutRes(),
                parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        boolean result = binding.setVariable(mItemViewArg.bindingVariable(), getItem(position));
        // setVariable returns false when the inflated layout declares no variable with that id;
        // that case is handed to Utils.throwMissingVariable with the variable id and layout.
        if (!result) {
            Utils.throwMissingVariable(binding, mItemViewArg.bindingVariable(), mItemViewArg.layoutRes());
        }
        // The root view carries the bound item as its tag, whether that item is a header object or
        // a paged item.
        binding.getRoot().setTag(getItem(position));
        // Applies the binding now instead of on the next frame.
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // select receives the position and its item, and the layout id read back afterwards also
        // serves as the view type, so rows with the same layout share recycled holders.
        mItemViewArg.select(position, getItem(position));
        return mItemViewArg.layoutRes();
    }

    public void submitList(PagedList pagedList) {
        mDiffer.submitList(pagedList);
    }

    // Header items come first, followed by the paged items
    @Nullable
    protected Object getItem(int position) {
        // With two headers, position 1 returns the second header's object and position 3 returns
        // differ item 1. The differ may return null for a placeholder.
        if (position < getHeaderSize()) {
            return mHeaders.get(position).getObject();
        } else {
            return mDiffer.getItem(position - getHeaderSize());
        }
    }

    public void setHeaders(List headers) {
        mHeaders = headers;
    }

    @Override
    public int getItemCount() {
        return getHeaderSize() + mDiffer.getItemCount();
    }

    public int getHeaderSize() {
        return mHeaders == null ? 0 : mHeaders.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The header list is observed from attach to detach, and the instanceof test is made
        // against whichever list setHeaders had stored at that moment.
        if (recyclerView != null && mHeaders != null && mHeaders instanceof ObservableList) {
            ((ObservableList) mHeaders).addOnListChangedCallback(callback);
        }
        LogUtil.e("onAttachedToRecyclerView");
    }


    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (recyclerView != null && mHeaders != null && mHeaders instanceof ObservableList)
            ((ObservableList) mHeaders).removeOnListChangedCallback(callback);
        LogUtil.e("onDetachedFromRecyclerView");
    }

    /**
     * Header positions equal adapter positions because headers sit at the front, so each event is
     * forwarded with unchanged indices. Events that arrive after the adapter has been collected
     * are ignored.
     */
    private static class WeakReferenceOnListChangedCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        final WeakReference<PageAndHeaderAdapter<T>> adapterRef;

        WeakReferenceOnListChangedCallback(PageAndHeaderAdapter<T> adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onChanged(ObservableList observableList) {
            PageAndHeaderAdapter<T> adapter = adapterRef.get();
            if (adapter != null) {
                Utils.ensureChangeOnMainThread();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(ObservableList observableList, int positionStart, int itemCount) {
            PageAndHeaderAdapter<T> adapter = adapterRef.get();
            if (adapter != null) {
                Utils.ensureChangeOnMainThread();
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeInserted(ObservableList observableList, int positionStart, int itemCount) {
            PageAndHeaderAdapter<T> adapter = adapterRef.get();
            if (adapter != null) {
                Utils.ensureChangeOnMainThread();
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList observableList, int fromPosition, int toPosition, int itemCount) {
            PageAndHeaderAdapter<T> adapter = adapterRef.get();
            if (adapter != null) {
                Utils.ensureChangeOnMainThread();
                // A block move is replayed as one move per item, with both ends shifted by i:
                // moving 2 items from 1 to 4 notifies (1,4) and then (2,5).
                for (int i = 0; i < itemCount; i++) {
                    adapter.notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList observableList, int positionStart, int itemCount) {
            PageAndHeaderAdapter<T> adapter = adapterRef.get();
            if (adapter != null) {
                Utils.ensureChangeOnMainThread();
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        }
    }

    private static class BindingViewHolder extends RecyclerView.ViewHolder {

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
        }
    }

}
