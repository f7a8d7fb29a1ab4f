package com.belvavex.smallpartner.bindingconfig;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;

import com.belvavex.smallpartner.collections.ItemViewArg;

import java.lang.reflect.Constructor;

/**
 * Helpers shared by the binding adapters and the list adapters.
 */
public class Utils {
    private Utils() {
    }

    /**
     * Creates an instance of the named class through its public constructor that takes one
     * ItemViewArg, e.g. "com.belvavex.smallpartner.adapter.BindingRecyclerViewAdapter". Any failure
     * (unknown class, no such constructor, constructor threw) is rethrown as a RuntimeException.
     */
    public static Object createClass(String className, ItemViewArg itemViewArg) {
        try {
            // Needs the fully qualified name; a short name fails with ClassNotFoundException,
            // which is rethrown below.
            Class<?> clazz = Class.forName(className);
            // Finds only a public constructor whose single parameter is exactly ItemViewArg.
            Constructor<?> constructor = clazz.getConstructor(ItemViewArg.class);
            return constructor.newInstance(itemViewArg);
        } catch (Exception e) {
            throw new RuntimeException("Could not create " + className + " with an ItemViewArg", e);
        }
    }

    /**
     * Throws an IllegalStateException naming the variable and the layout, for a layout that has
     * no variable with the id the ItemViewArg chose.
     */
    public static void throwMissingVariable(ViewDataBinding binding, int bindingVariable, int layoutRes) {
        // Falls back to the number when the BR id has no known name.
        String variableName = DataBindingUtil.convertBrIdToString(bindingVariable);
        if (variableName == null) {
            variableName = String.valueOf(bindingVariable);
        }
        String layoutName;
        try {
            Resources resources = binding.getRoot().getContext().getResources();
            // An unknown layout id throws NotFoundException; the number is shown instead.
            layoutName = resources.getResourceName(layoutRes);
        } catch (Resources.NotFoundException e) {
            layoutName = String.valueOf(layoutRes);
        }
        // Never returns normally, so a caller stops at this call.
        throw new IllegalStateException("Could not bind variable '" + variableName + "' in layout '" + layoutName + "'");
    }

    /**
     * The adapters turn list changes into notify calls, which RecyclerView only accepts on the
     * main thread; a change made on another thread fails here, where its cause can be seen.
     */
    public static void ensureChangeOnMainThread() {
        // Compares threads, not loopers: any thread but the main looper's fails, even one with its
        // own Looper.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("You must only modify the ObservableList on the main thread.");
        }
    }
}
