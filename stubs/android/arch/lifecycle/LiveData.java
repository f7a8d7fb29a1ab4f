// Stand-in for android.arch.lifecycle.LiveData (Architecture Components 1.x), which no registry serves:
// a value holder whose observers are called on the main thread while their LifecycleOwner is at least
// STARTED (forever-observers always), and removed when the owner reaches DESTROYED.
package android.arch.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    static final int START_VERSION = -1;
    private static final Object NOT_SET = new Object();

    private final Map<Observer<? super T>, Binding> observers = new LinkedHashMap<>();
    private final Object postLock = new Object();
    private Object pending = NOT_SET;
    private volatile T data;
    private int version = START_VERSION;
    private int activeCount;

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        assertMainThread("observe");
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Binding existing = observers.get(observer);
        if (existing != null) {
            if (existing.owner() != owner) {
                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
            }
            return;
        }
        OwnerBinding binding = new OwnerBinding(owner, observer);
        observers.put(observer, binding);
        owner.getLifecycle().addObserver(binding); // replays the owner's current state, which activates it
    }

    public void observeForever(Observer<? super T> observer) {
        assertMainThread("observeForever");
        Binding existing = observers.get(observer);
        if (existing != null && existing.owner() != null) {
            throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
        }
        if (existing != null) {
            return;
        }
        Binding binding = new Binding(observer);
        observers.put(observer, binding);
        binding.setActive(true);
    }

    public void removeObserver(Observer<? super T> observer) {
        assertMainThread("removeObserver");
        Binding binding = observers.remove(observer);
        if (binding != null) {
            binding.detach();
            binding.setActive(false);
        }
    }

    public T getValue() {
        return data;
    }

    protected void setValue(T value) {
        assertMainThread("setValue");
        version++;
        data = value;
        for (Binding binding : new ArrayList<>(observers.values())) {
            if (observers.get(binding.observer) == binding) {
                considerNotify(binding);
            }
        }
    }

    /** Hands the value to the main thread; if several posts arrive before it runs, only the last is set. */
    protected void postValue(T value) {
        boolean schedule;
        synchronized (postLock) {
            schedule = pending == NOT_SET;
            pending = value;
        }
        if (schedule) {
            // The post goes straight to the main Looper here. The library posts through
            // ArchTaskExecutor, so a test that replaces that executor to run posts at once has no
            // effect on this stub.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                @SuppressWarnings("unchecked")
                public void run() {
                    Object value;
                    synchronized (postLock) {
                        value = pending;
                        pending = NOT_SET;
                    }
                    setValue((T) value);
                }
            });
        }
    }

    /** Called when the number of active observers goes from 0 to 1. */
    protected void onActive() {
    }

    /** Called when the number of active observers goes from 1 to 0. */
    protected void onInactive() {
    }

    /**
     * Package-private here, while the library's hasActiveObservers is public.
     */
    boolean hasActiveObservers() {
        return activeCount > 0;
    }

    int getVersion() {
        return version;
    }

    private void considerNotify(Binding binding) {
        if (!binding.active) {
            return;
        }
        if (!binding.shouldBeActive()) {
            binding.setActive(false);
            return;
        }
        if (binding.lastVersion >= version) {
            return;
        }
        binding.lastVersion = version;
        binding.observer.onChanged(data);
    }

    /**
     * The main thread is found by comparing Loopers here. The library asks
     * ArchTaskExecutor.isMainThread(), which tests can override, so a call that such an override
     * lets through in the library throws here on a thread without the main Looper.
     */
    private static void assertMainThread(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
        }
    }

    /** An observer added with observeForever: always active until removed. */
    private class Binding {
        final Observer<? super T> observer;
        int lastVersion = START_VERSION;
        boolean active;

        Binding(Observer<? super T> observer) {
            this.observer = observer;
        }

        LifecycleOwner owner() {
            return null;
        }

        boolean shouldBeActive() {
            return true;
        }

        void detach() {
        }

        void setActive(boolean newActive) {
            if (newActive == active) {
                return;
            }
            active = newActive;
            boolean wasInactive = activeCount == 0;
            activeCount += active ? 1 : -1;
            if (wasInactive && active) {
                onActive();
            }
            if (activeCount == 0 && !active) {
                onInactive();
            }
            if (active) {
                considerNotify(this);
            }
        }
    }

    /** An observer tied to a LifecycleOwner: active while STARTED or RESUMED, removed on DESTROYED. */
    private class OwnerBinding extends Binding implements GenericLifecycleObserver {
        final LifecycleOwner owner;

        OwnerBinding(LifecycleOwner owner, Observer<? super T> observer) {
            super(observer);
            this.owner = owner;
        }

        @Override
        LifecycleOwner owner() {
            return owner;
        }

        @Override
        boolean shouldBeActive() {
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        void detach() {
            owner.getLifecycle().removeObserver(this);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
            } else {
                setActive(shouldBeActive());
            }
        }
    }
}
