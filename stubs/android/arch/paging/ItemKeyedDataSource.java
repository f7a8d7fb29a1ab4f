// Stand-in for android.arch.paging.ItemKeyedDataSource (Paging 1.0), which no registry serves: a source
// that loads the items after a given item, keyed by getKey(item). Only appending is driven (loadAfter
// with the key of the last loaded item); loadBefore is never called.
package android.arch.paging;

import java.util.List;

public abstract class ItemKeyedDataSource<Key, Value> extends DataSource<Key, Value> {

    public static class LoadInitialParams<Key> {
        public final Key requestedInitialKey;
        public final int requestedLoadSize;
        public final boolean placeholdersEnabled;

        public LoadInitialParams(Key requestedInitialKey, int requestedLoadSize, boolean placeholdersEnabled) {
            this.requestedInitialKey = requestedInitialKey;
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
    public abstract static class LoadInitialCallback<Value> {
        /**
         * The library also has onResult(data, position, totalCount) for placeholders.
         */
        public abstract void onResult(List<Value> data);
    }

    /** May be called from any thread; an empty page ends paging. */
    public abstract static class LoadCallback<Value> {
        public abstract void onResult(List<Value> data);
    }

    public abstract void loadInitial(LoadInitialParams<Key> params, LoadInitialCallback<Value> callback);

    public abstract void loadAfter(LoadParams<Key> params, LoadCallback<Value> callback);

    public abstract void loadBefore(LoadParams<Key> params, LoadCallback<Value> callback);

    public abstract Key getKey(Value item);

    @Override
    final void loadFirst(int requestedLoadSize, boolean placeholdersEnabled, final Sink<Value> sink) {
        // The initial key is always null, whereas the library passes the builder's initial load
        // key.
        loadInitial(new LoadInitialParams<Key>(null, requestedLoadSize, placeholdersEnabled),
                new LoadInitialCallback<Value>() {
                    @Override
                    public void onResult(List<Value> data) {
                        sink.onPage(data, keyAfter(data));
                    }
                });
    }

    @Override
    @SuppressWarnings("unchecked")
    final void loadNext(Object key, int requestedLoadSize, final Sink<Value> sink) {
        loadAfter(new LoadParams<>((Key) key, requestedLoadSize), new LoadCallback<Value>() {
            @Override
            public void onResult(List<Value> data) {
                sink.onPage(data, keyAfter(data));
            }
        });
    }

    private Key keyAfter(List<Value> data) {
        return data == null || data.isEmpty() ? null : getKey(data.get(data.size() - 1));
    }
}
