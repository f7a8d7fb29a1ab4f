// Stand-in for android.arch.paging.PagedListAdapter (Paging 1.0), which no registry serves: a
// RecyclerView.Adapter over a PagedList, backed by an AsyncPagedListDiffer that reports changes to this
// adapter; binding an item (getItem) also loads the next page when the item is near the end.
package android.arch.paging;

import android.support.v7.recyclerview.extensions.AsyncDifferConfig;
import android.support.v7.util.AdapterListUpdateCallback;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

public abstract class PagedListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final AsyncPagedListDiffer<T> differ;

    protected PagedListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        differ = new AsyncPagedListDiffer<>(new AdapterListUpdateCallback(this),
                new AsyncDifferConfig.Builder<>(diffCallback).build());
    }

    public void submitList(PagedList<T> pagedList) {
        differ.submitList(pagedList);
    }

    protected T getItem(int position) {
        return differ.getItem(position);
    }

    @Override
    public int getItemCount() {
        return differ.getItemCount();
    }
}
