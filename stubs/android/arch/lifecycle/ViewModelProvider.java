// Stand-in for android.arch.lifecycle.ViewModelProvider (Architecture Components 1.x), which no registry
// serves: hands out one model per class from its owner's store, creating it on first request
// (AndroidViewModel subclasses through their (Application) constructor, others through a no-arg one).
package android.arch.lifecycle;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class ViewModelProvider {
    private final Map<String, ViewModel> store;
    private final Application application;

    ViewModelProvider(Map<String, ViewModel> store, Application application) {
        this.store = store;
        this.application = application;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        // Keyed by class name alone, with no get(key, class) or Factory as in the library.
        String key = modelClass.getName();
        ViewModel model = store.get(key);
        if (!modelClass.isInstance(model)) {
            try {
                model = AndroidViewModel.class.isAssignableFrom(modelClass)
                        ? modelClass.getConstructor(Application.class).newInstance(application)
                        : modelClass.getConstructor().newInstance();
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            store.put(key, model);
        }
        return modelClass.cast(model);
    }
}
