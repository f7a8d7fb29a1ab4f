// Stand-in for android.arch.paging.AsyncPagedListDiffer (Paging 1.0), which no registry serves: tracks the
// PagedList an adapter shows. A new list is diffed against the shown items on the config's background
// executor and the changes are reported to the ListUpdateCallback on the main thread; pages appended to
// the shown list are reported as inserts. getItem(i) also asks the list to load around i.
package android.arch.paging;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.recyclerview.extensions.AsyncDifferConfig;
import android.support.v7.util.DiffUtil;
import android.support.v7.util.ListUpdateCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class AsyncPagedListDiffer<T> {
    private final ListUpdateCallback updateCallback;
    private final AsyncDifferConfig<T> config;
    private final Executor mainExecutor;
    private final PagedList.Listener insertListener = new PagedList.Listener() {
        @Override
        public void onInserted(int position, int count) {
            updateCallback.onInserted(position, count);
        }
    };
    /** The list submitted last (null if none or null was submitted). */
    private PagedList<T> list;
    /** While a diff is pending: the frozen items the adapter still shows. */
    private List<T> shownSnapshot;
    private int generation;

    public AsyncPagedListDiffer(ListUpdateCallback listUpdateCallback, AsyncDifferConfig<T> config) {
        this.updateCallback = listUpdateCallback;
        this.config = config;
        Executor main = config.getMainThreadExecutor();
        if (main == null) {
            final Handler handler = new Handler(Looper.getMainLooper());
            main = new Executor() {
                @Override
                public void execute(Runnable command) {
                    handler.post(command);
                }
            };
        }
        this.mainExecutor = main;
    }

    public T getItem(int index) {
        if (shownSnapshot != null) {
            return shownSnapshot.get(index);
        }
        if (list == null) {
            throw new IndexOutOfBoundsException("Item count is zero, getItem() call is invalid");
        }
        list.loadAround(index);
        return list.get(index);
    }

    public int getItemCount() {
        if (shownSnapshot != null) {
            return shownSnapshot.size();
        }
        return list == null ? 0 : list.size();
    }

    /** Main thread. */
    public void submitList(final PagedList<T> newList) {
        // Unlike the library, which throws IllegalArgumentException when contiguous and
        // non-contiguous PagedLists are submitted to the same differ, this stub does not check the
        // kind of list.
        if (newList == list) {
            return;
        }
        final int runGeneration = ++generation;
        final List<T> oldItems = shownSnapshot != null ? shownSnapshot
                : list != null ? new ArrayList<>(list) : new ArrayList<T>();
        if (list != null) {
            list.removeListener(insertListener);
        }
        list = newList;
        if (newList == null || oldItems.isEmpty()) {
            shownSnapshot = null;
            if (!oldItems.isEmpty()) {
                updateCallback.onRemoved(0, oldItems.size());
            }
            if (newList != null) {
                newList.addListener(insertListener);
                if (!newList.isEmpty()) {
                    updateCallback.onInserted(0, newList.size());
                }
            }
            return;
        }
        shownSnapshot = oldItems;
        final List<T> newItems = new ArrayList<>(newList);
        config.getBackgroundThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCallback(oldItems, newItems));
                mainExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (runGeneration != generation) {
                            return;
                        }
                        shownSnapshot = null;
                        result.dispatchUpdatesTo(updateCallback);
                        newList.addListener(insertListener);
                        // Only growth at the end since the diff's copy is reported. The library
                        // replays every change made to the new list since its snapshot when it
                        // attaches its callback. So pages this list loaded in place or at its
                        // front while the diff ran send no update here.
                        if (newList.size() > newItems.size()) {
                            updateCallback.onInserted(newItems.size(), newList.size() - newItems.size());
                        }
                    }
                });
            }
        });
    }

    private DiffUtil.Callback diffCallback(final List<T> oldItems, final List<T> newItems) {
        final DiffUtil.ItemCallback<T> items = config.getDiffCallback();
        return new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                T oldItem = oldItems.get(oldPosition);
                T newItem = newItems.get(newPosition);
                return oldItem == null || newItem == null ? oldItem == newItem : items.areItemsTheSame(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                T oldItem = oldItems.get(oldPosition);
                T newItem = newItems.get(newPosition);
                return oldItem == null || newItem == null ? oldItem == newItem : items.areContentsTheSame(oldItem, newItem);
            }

            @Override
            public Object getChangePayload(int oldPosition, int newPosition) {
                T oldItem = oldItems.get(oldPosition);
                T newItem = newItems.get(newPosition);
                return oldItem == null || newItem == null ? null : items.getChangePayload(oldItem, newItem);
            }
        };
    }
}
