// Stand-in for android.arch.paging.DataSource (Paging 1.0), which no registry serves: the base of the
// keyed data sources, with the Factory that LivePagedListBuilder uses. PagedList drives a source only
// through the two package-private loads below, which the keyed subclasses map to their callbacks.
package android.arch.paging;

import java.util.List;

/**
 * There is no invalidate or invalidation callback here, unlike the library.
 */
public abstract class DataSource<Key, Value> {
    DataSource() {
    }

    public abstract static class Factory<Key, Value> {
        public abstract DataSource<Key, Value> create();
    }

    /** Receives one page, from any thread; a null nextKey means there is nothing after it. */
    interface Sink<V> {
        void onPage(List<V> data, Object nextKey);
    }

    abstract void loadFirst(int requestedLoadSize, boolean placeholdersEnabled, Sink<Value> sink);

    abstract void loadNext(Object key, int requestedLoadSize, Sink<Value> sink);
}
