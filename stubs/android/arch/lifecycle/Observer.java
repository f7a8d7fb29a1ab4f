// Stand-in for android.arch.lifecycle.Observer (Architecture Components 1.x), which no registry serves:
// the callback a LiveData calls with each new value.
package android.arch.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
