// Stand-in for android.arch.lifecycle.ViewModel (Architecture Components 1.x), which no registry serves:
// a screen's data holder; onCleared runs when its owner (Fragment or FragmentActivity) is destroyed.
package android.arch.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }
}
