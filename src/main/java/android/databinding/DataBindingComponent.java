package android.databinding;

/**
 * The app's binding adapters are all static, so the component that the data-binding compiler
 * generates has no getters.
 */
public interface DataBindingComponent {
}
