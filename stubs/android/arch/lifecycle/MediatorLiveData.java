// Stand-in for android.arch.lifecycle.MediatorLiveData (Architecture Components 1.x), which no registry
// serves: a MutableLiveData that listens to other LiveData sources while it has active observers.
package android.arch.lifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MediatorLiveData<T> extends MutableLiveData<T> {
    /**
     * HashMap plugs sources in no set order, whereas the library keeps insertion order.
     */
    private final Map<LiveData<?>, Source<?>> sources = new HashMap<>();

    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        Source<?> existing = sources.get(source);
        if (existing != null) {
            if (existing.observer != onChanged) {
                throw new IllegalArgumentException("This source was already added with a different observer");
            }
            return;
        }
        Source<S> added = new Source<>(source, onChanged);
        sources.put(source, added);
        if (hasActiveObservers()) {
            added.plug();
        }
    }

    public <S> void removeSource(LiveData<S> source) {
        Source<?> removed = sources.remove(source);
        if (removed != null) {
            removed.unplug();
        }
    }

    @Override
    protected void onActive() {
        // A source's callback may add or remove sources (switchMap does), so walk a copy and skip
        // entries that are gone.
        for (Source<?> source : new ArrayList<>(sources.values())) {
            if (sources.get(source.live) == source) {
                source.plug();
            }
        }
    }

    @Override
    protected void onInactive() {
        for (Source<?> source : new ArrayList<>(sources.values())) {
            source.unplug();
        }
    }

    private static final class Source<V> implements Observer<V> {
        final LiveData<V> live;
        final Observer<? super V> observer;
        int seenVersion = START_VERSION;

        Source(LiveData<V> live, Observer<? super V> observer) {
            this.live = live;
            this.observer = observer;
        }

        void plug() {
            live.observeForever(this);
        }

        void unplug() {
            live.removeObserver(this);
        }

        @Override
        public void onChanged(V value) {
            // Re-plugging replays the current value; pass it on only if it is new to this source.
            if (seenVersion != live.getVersion()) {
                seenVersion = live.getVersion();
                observer.onChanged(value);
            }
        }
    }
}
