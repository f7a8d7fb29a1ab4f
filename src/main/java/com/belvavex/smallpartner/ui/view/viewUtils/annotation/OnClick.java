package com.belvavex.smallpartner.ui.view.viewUtils.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method (View view, Object tag) that ViewUtils.inject sets as the click handler of the
 * views with these ids.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OnClick {
    /**
     * RUNTIME retention lets inject read this by reflection; several ids share one method.
     */
    int[] value();
}
