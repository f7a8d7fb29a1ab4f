/*
 * Generic data binding adapter: a subclass names one row layout through setLayout and fills each
 * row's binding in toBinding. onCreateViewHolder inflates that layout into a binding of type V.
 * onBindViewHolder passes the binding and the list element at the position to toBinding, then
 * flushes the bindings. The list starts null and is supplied by setList, which redraws the whole
 * view.
 */
package com.belvavex.smallpartner.adapter.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter {
    protected Context mContext;
    private int mLayoutRes;
    protected List<T> mList;

    public BaseAdapter(Context c) {
        mContext = c;
        // setLayout is called from this constructor before any subclass field initializers run, so
        // an override must return a constant and not read subclass fields.
        mLayoutRes = setLayout();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        V binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), mLayoutRes, parent, false);
        return new MyViewHolder(binding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        toBinding((V) viewHolder.mBinding, mList.get(position));
        // Applies the values set in toBinding now rather than on the next frame, so the row is
        // measured with its data.
        viewHolder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Until setList is called the list is null and the adapter shows no rows.
        return mList == null ? 0 : mList.size();
    }


    public void setList(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public abstract int setLayout();

    public abstract void toBinding(V binding, T data);

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding mBinding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
