package com.belvavex.smallpartner.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belvavex.smallpartner.bindingconfig.Utils;
import com.belvavex.smallpartner.collections.ItemViewArg;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Adapter that shows a list through data binding: the ItemViewArg chooses each row's layout and
 * variable, and the row's item is set on that variable. An ObservableList is followed, so its
 * changes show without further calls.
 */
public class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ItemViewArg<T> mItemViewArg;
    /**
     * Made once and kept, so the same object that was added to a list can be removed from it. The
     * list holds the callback strongly, and the callback holds the adapter only weakly.
     */
    private final WeakReferenceOnListChangedCallback<T> mCallback = new WeakReferenceOnListChangedCallback<>(this);
    private List<T> mItems;
    /**
     * Made on the first onCreateViewHolder, from the first parent's context.
     */
    private LayoutInflater mInflater;

    /**
     * Public and with this one parameter, because Utils.createClass builds adapters by name through
     * this constructor.
     */
    public BindingRecyclerViewAdapter(ItemViewArg<T> itemViewArg) {
        this.mItemViewArg = itemViewArg;
    }

    /**
     * Replaces the shown list. Setting the same list again does nothing; an ObservableList is
     * listened to until it is replaced.
     */
    public void setItems(List<T> items) {
        // Without this, the same ObservableList would get the callback added twice.
        if (mItems == items) {
            return;
        }
        // The old list is unhooked first, so its later changes no longer reach this adapter.
        if (mItems instanceof ObservableList) {
            ((ObservableList<T>) mItems).removeOnListChangedCallback(mCallback);
        }
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).addOnListChangedCallback(mCallback);
        }
        mItems = items;
        // Any replacement, including with null, redraws every row.
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        // The position must be below getItemCount, and the list must not be null.
        return mItems.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }
        // The view type is the layout chosen in getItemViewType.
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, viewType, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = ((BindingViewHolder) holder).mBinding;
        T item = getItem(position);
        // select sets the variable for this position, as for the layout in getItemViewType.
        mItemViewArg.select(position, item);
        // A false result means the layout has no such variable; that case is passed to
        // Utils.throwMissingVariable.
        if (!binding.setVariable(mItemViewArg.bindingVariable(), item)) {
            Utils.throwMissingVariable(binding, mItemViewArg.bindingVariable(), mItemViewArg.layoutRes());
        }
        // The item is kept as the root's tag, as in the other adapters, for click handlers.
        binding.getRoot().setTag(item);
        // Binds now rather than on the next frame, so the row is measured with its own item's
        // contents.
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // mItemViewArg is one shared object, and a later select for another position overwrites
        // it. So onBindViewHolder selects again before reading the variable.
        mItemViewArg.select(position, getItem(position));
        return mItemViewArg.layoutRes();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mItems == null ? 0 : mItems.size();
    }

    private static class BindingViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding mBinding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    /**
     * Holds the adapter weakly, so a list that outlives the adapter does not keep it alive.
     */
    private static class WeakReferenceOnListChangedCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        final WeakReference<BindingRecyclerViewAdapter<T>> adapterRef;

        WeakReferenceOnListChangedCallback(BindingRecyclerViewAdapter<T> adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onChanged(ObservableList<T> sender) {
            BindingRecyclerViewAdapter<T> adapter = adapterRef.get();
            // Once the adapter has been collected, events are ignored. The callback stays on the
            // list until setItems replaces that list.
            if (adapter != null) {
                Utils.ensureChangeOnMainThread();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            BindingRecyclerViewAdapter<T> adapter = adapterRef.get();
            if (adapter != null) {
                Utils.ensureChangeOnMainThread();
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            BindingRecyclerViewAdapter<T> adapter = adapterRef.get();
            if (adapter != null) {
                Utils.ensureChangeOnMainThread();
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            BindingRecyclerViewAdapter<T> adapter = adapterRef.get();
            if (adapter != null) {
                Utils.ensureChangeOnMainThread();
                // A block move is reported item by item. Moving 2 items from 0 to 5 sends 0→5,
                // then 1→6.
                for (int i = 0; i < itemCount; i++) {
                    adapter.notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            BindingRecyclerViewAdapter<T> adapter = adapterRef.get();
            if (adapter != null) {
                Utils.ensureChangeOnMainThread();
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        }
    }
}
