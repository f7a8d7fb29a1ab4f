// Stand-in for android.arch.lifecycle.ViewModelProviders (lifecycle:extensions 1.x), which no registry
// serves: gives a ViewModelProvider backed by a store kept per owner; the store's models are cleared
// (onCleared) when the owner reaches ON_DESTROY. Models are not kept across configuration changes.
package android.arch.lifecycle;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class ViewModelProviders {
    private static final Map<LifecycleOwner, Map<String, ViewModel>> STORES = new WeakHashMap<>();

    private ViewModelProviders() {
    }

    public static ViewModelProvider of(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
        }
        return new ViewModelProvider(storeOf(fragment), applicationOf(activity));
    }

    /**
     * The library also has of(..., Factory) overloads; this stub does not.
     */
    public static ViewModelProvider of(FragmentActivity activity) {
        return new ViewModelProvider(storeOf(activity), applicationOf(activity));
    }

    private static Application applicationOf(FragmentActivity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance");
        }
        return application;
    }

    private static synchronized Map<String, ViewModel> storeOf(LifecycleOwner owner) {
        Map<String, ViewModel> store = STORES.get(owner);
        if (store == null) {
            final Map<String, ViewModel> created = new HashMap<>();
            STORES.put(owner, created);
            owner.getLifecycle().addObserver(new GenericLifecycleObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event != Lifecycle.Event.ON_DESTROY) {
                        return;
                    }
                    source.getLifecycle().removeObserver(this);
                    synchronized (ViewModelProviders.class) {
                        STORES.remove(source);
                    }
                    for (ViewModel model : created.values()) {
                        model.onCleared();
                    }
                    created.clear();
                }
            });
            store = created;
        }
        return store;
    }
}
