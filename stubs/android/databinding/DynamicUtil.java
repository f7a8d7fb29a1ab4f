// Stand-in for android.databinding.DynamicUtil, which the served data-binding library 1.3.1 lacks but the
// generated binding classes call: unboxing that turns null into the primitive default.
package android.databinding;

public class DynamicUtil {
    private DynamicUtil() {
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }
}
