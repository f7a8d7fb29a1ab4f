// Stand-in for android.arch.paging.LivePagedListBuilder (Paging 1.0), which no registry serves: builds a
// LiveData that, when first observed, creates a DataSource from the factory and a PagedList on the fetch
// executor, and publishes the list on the main thread once its first page has arrived.
package android.arch.paging;

import android.arch.lifecycle.LiveData;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class LivePagedListBuilder<Key, Value> {
    private static Executor defaultExecutor;

    private final DataSource.Factory<Key, Value> factory;
    private final PagedList.Config config;
    private Executor fetchExecutor;

    public LivePagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config) {
        this.factory = dataSourceFactory;
        this.config = config;
    }

    public LivePagedListBuilder<Key, Value> setFetchExecutor(Executor fetchExecutor) {
        this.fetchExecutor = fetchExecutor;
        return this;
    }

    public LiveData<PagedList<Value>> build() {
        final Executor fetch = fetchExecutor != null ? fetchExecutor : defaultExecutor();
        return new LiveData<PagedList<Value>>() {
            private boolean started;

            @Override
            protected void onActive() {
                // A list is built only once per LiveData, on its first activation; the library
                // instead builds a fresh list whenever the data source is invalidated, which this
                // stub never watches for.
                if (started) {
                    return;
                }
                started = true;
                fetch.execute(new Runnable() {
                    @Override
                    public void run() {
                        final PagedList<Value> list = new PagedList<>(factory.create(), config, fetch);
                        list.loadFirst(new Runnable() {
                            @Override
                            public void run() {
                                setValue(list);
                            }
                        });
                    }
                });
            }
        };
    }

    private static synchronized Executor defaultExecutor() {
        if (defaultExecutor == null) {
            defaultExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, "paging-fetch");
                    thread.setDaemon(true);
                    return thread;
                }
            });
        }
        return defaultExecutor;
    }
}
