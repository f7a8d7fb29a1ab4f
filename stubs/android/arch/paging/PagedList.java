// Stand-in for android.arch.paging.PagedList (Paging 1.0), which no registry serves: a list that grows a
// page at a time from its DataSource. Loads run on the fetch executor; results, from any thread, are
// applied on the main thread. It holds loaded items only (no placeholders: size() = items loaded), and
// loadAround(i) asks for the next page when i is within one page of the end.
package android.arch.paging;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class PagedList<T> extends AbstractList<T> {

    public static class Config {
        final int pageSize;
        final int prefetchDistance;
        final int initialLoadSizeHint;
        final boolean enablePlaceholders;

        Config(int pageSize, int initialLoadSizeHint, boolean enablePlaceholders) {
            this.pageSize = pageSize;
            // Prefetch distance always equals the page size here, whereas Paging uses the page
            // size only as a default.
            this.prefetchDistance = pageSize;
            this.initialLoadSizeHint = initialLoadSizeHint;
            this.enablePlaceholders = enablePlaceholders;
        }

        public static final class Builder {
            private int pageSize = -1;
            private int initialLoadSizeHint = -1;
            private boolean enablePlaceholders = true;

            public Builder setPageSize(int pageSize) {
                this.pageSize = pageSize;
                return this;
            }

            public Builder setInitialLoadSizeHint(int initialLoadSizeHint) {
                this.initialLoadSizeHint = initialLoadSizeHint;
                return this;
            }

            public Builder setEnablePlaceholders(boolean enablePlaceholders) {
                this.enablePlaceholders = enablePlaceholders;
                return this;
            }

            public Config build() {
                if (pageSize < 1) {
                    throw new IllegalArgumentException("Page size must be a positive number");
                }
                int initial = initialLoadSizeHint < 0 ? pageSize * 3 : initialLoadSizeHint;
                return new Config(pageSize, initial, enablePlaceholders);
            }
        }
    }

    /** Told, on the main thread, when a page has been appended. */
    interface Listener {
        void onInserted(int position, int count);
    }

    private final DataSource<?, T> source;
    private final Config config;
    private final Executor fetchExecutor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<T> items = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private Object nextKey;
    private boolean loading;
    private boolean finished;
    private int lastRequested = -1;

    PagedList(DataSource<?, T> source, Config config, Executor fetchExecutor) {
        this.source = source;
        this.config = config;
        this.fetchExecutor = fetchExecutor;
    }

    /** Runs the first load on the calling thread; onReady runs on the main thread once the first page is in. */
    void loadFirst(Runnable onReady) {
        loading = true;
        source.loadFirst(config.initialLoadSizeHint, config.enablePlaceholders, sink(onReady));
    }

    /** Main thread: notes that item index is wanted and, if it is near the end, loads the next page. */
    public void loadAround(int index) {
        lastRequested = index;
        if (loading || finished || index < items.size() - config.prefetchDistance) {
            return;
        }
        loading = true;
        final Object key = nextKey;
        fetchExecutor.execute(new Runnable() {
            @Override
            public void run() {
                source.loadNext(key, config.pageSize, sink(null));
            }
        });
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    void addListener(Listener listener) {
        listeners.add(listener);
    }

    void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** A one-shot receiver: copies the page and applies it on the main thread. */
    private DataSource.Sink<T> sink(final Runnable onReady) {
        final AtomicBoolean used = new AtomicBoolean();
        return new DataSource.Sink<T>() {
            @Override
            public void onPage(List<T> data, final Object key) {
                if (!used.compareAndSet(false, true)) {
                    return;
                }
                final List<T> page = data == null ? Collections.<T>emptyList() : new ArrayList<>(data);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        append(page, key);
                        if (onReady != null) {
                            onReady.run();
                        } else if (lastRequested >= 0) {
                            loadAround(lastRequested);
                        }
                    }
                });
            }
        };
    }

    private void append(List<T> page, Object key) {
        int start = items.size();
        items.addAll(page);
        nextKey = key;
        finished = page.isEmpty() || key == null;
        loading = false;
        if (!page.isEmpty()) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onInserted(start, page.size());
            }
        }
    }
}
