// Stand-in for android.arch.lifecycle.MutableLiveData (Architecture Components 1.x), which no registry
// serves: a LiveData whose setValue/postValue are public.
package android.arch.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
