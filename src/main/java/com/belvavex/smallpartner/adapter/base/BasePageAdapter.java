/*
 * Paged list adapter that builds rows through data binding, with the layout and binding variable
 * taken from an ItemViewArg. getItemViewType asks the ItemViewArg to select for the position and
 * returns the chosen layout id. RecyclerView calls it before onCreateViewHolder, which then
 * inflates the layout the ItemViewArg currently holds. onBindViewHolder sets the item as the
 * binding variable, tags the root view with it and flushes the bindings.
 */
package com.belvavex.smallpartner.adapter.base;

import android.arch.paging.PagedListAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belvavex.smallpartner.bindingconfig.Utils;
import com.belvavex.smallpartner.collections.ItemViewArg;

public class BasePageAdapter<T> extends PagedListAdapter {
    private ItemViewArg mItemViewArg;
    private LayoutInflater mInflater;

    public BasePageAdapter(ItemViewArg mItemViewArg) {
        // Every old and new pair counts as the same item, and their contents count as equal only
        // when both are the same object.
        super(new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return true;
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return oldItem == newItem;
            }
        });
        this.mItemViewArg = mItemViewArg;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created from the first parent and reused for later rows.
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater
                , mItemViewArg.layoutRes(), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Gets the binding made in onCreateViewHolder back from the row's root view, so the holder
        // need not keep it.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        boolean result = binding.setVariable(mItemViewArg.bindingVariable(), getItem(position));
        // setVariable returns false when the layout declares no variable with that id; that case
        // goes to Utils.throwMissingVariable.
        if (!result) {
            Utils.throwMissingVariable(binding
                    , mItemViewArg.bindingVariable(), mItemViewArg.layoutRes());
        }

        // Stores the item on the root view, so code that only has the view can get the item back.
        binding.getRoot().setTag(getItem(position));
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        mItemViewArg.select(position, getItem(position));
        // The layout id doubles as the view type, so rows with different layouts never share
        // recycled holders.
        return mItemViewArg.layoutRes();
    }

    private static class BindingViewHolder extends RecyclerView.ViewHolder {
        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
        }
    }
}
