// Stand-in for android.arch.paging.PageKeyedDataSource (Paging 1.0), which no registry serves: a source
// whose pages are addressed by keys that each page hands back (previous/next page key). Only appending is
// driven (loadAfter); loadBefore is never called, as lists always start at the first page.
package android.arch.paging;

import java.util.List;

public abstract class PageKeyedDataSource<Key, Value> extends DataSource<Key, Value> {

    public static class LoadInitialParams<Key> {
        public final int requestedLoadSize;
        public final boolean placeholdersEnabled;

        public LoadInitialParams(int requestedLoadSize, boolean placeholdersEnabled) {
            this.requestedLoadSize = requestedLoadSize;
            this.placeholdersEnabled = placeholdersEnabled;
        }
    }

    public static class LoadParams<Key> {
        public final Key key;
        public final int requestedLoadSize;

        public LoadParams(Key key, int requestedLoadSize) {
            this.key = key;
            this.requestedLoadSize = requestedLoadSize;
        }
    }

    /** May be called from any thread; results are applied on the main thread. */
    public abstract static class LoadInitialCallback<Key, Value> {
        public abstract void onResult(List<Value> data, Key previousPageKey, Key nextPageKey);
    }

    /** May be called from any thread; an empty page or a null key ends paging in that direction. */
    public abstract static class LoadCallback<Key, Value> {
        public abstract void onResult(List<Value> data, Key adjacentPageKey);
    }

    public abstract void loadInitial(LoadInitialParams<Key> params, LoadInitialCallback<Key, Value> callback);

    public abstract void loadBefore(LoadParams<Key> params, LoadCallback<Key, Value> callback);

    public abstract void loadAfter(LoadParams<Key> params, LoadCallback<Key, Value> callback);

    @Override
    final void loadFirst(int requestedLoadSize, boolean placeholdersEnabled, final Sink<Value> sink) {
        loadInitial(new LoadInitialParams<Key>(requestedLoadSize, placeholdersEnabled),
                new LoadInitialCallback<Key, Value>() {
                    @Override
                    public void onResult(List<Value> data, Key previousPageKey, Key nextPageKey) {
                        // previousPageKey is dropped here, so a list never grows toward its start;
                        // Paging keeps it and calls loadBefore when scrolling back.
                        sink.onPage(data, nextPageKey);
                    }
                });
    }

    @Override
    @SuppressWarnings("unchecked")
    final void loadNext(Object key, int requestedLoadSize, final Sink<Value> sink) {
        loadAfter(new LoadParams<>((Key) key, requestedLoadSize), new LoadCallback<Key, Value>() {
            @Override
            public void onResult(List<Value> data, Key adjacentPageKey) {
                sink.onPage(data, adjacentPageKey);
            }
        });
    }
}
