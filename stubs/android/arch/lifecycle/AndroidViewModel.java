// Stand-in for android.arch.lifecycle.AndroidViewModel (Architecture Components 1.x), which no registry
// serves: a ViewModel that holds the Application.
package android.arch.lifecycle;

import android.app.Application;

public class AndroidViewModel extends ViewModel {
    private final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    public <T extends Application> T getApplication() {
        return (T) application;
    }
}
