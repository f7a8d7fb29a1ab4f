// Stand-in for android.arch.core.util.Function (android.arch.core:common 1.1.x), which no registry
// serves: the served android.arch.core:common 1.0.0 lacks it. The function Transformations applies.
package android.arch.core.util;

public interface Function<I, O> {
    O apply(I input);
}
