package com.belvavex.smallpartner.viewmodel.base;

import android.support.annotation.LayoutRes;

/**
 * A header (or footer) row of a list: the layout it is drawn with and the object bound to it.
 */
public class HeaderFooterMapping {
    @LayoutRes
    private final int layout;
    /**
     * Not final: the bound object can be replaced while the layout stays fixed.
     */
    private Object object;

    public HeaderFooterMapping(@LayoutRes int layout, Object object) {
        this.layout = layout;
        this.object = object;
    }

    @LayoutRes
    public int getLayout() {
        return layout;
    }

    public Object getObject() {
        return object;
    }

    /**
     * Returns this mapping, so it can be put back into a list in the same expression.
     */
    public HeaderFooterMapping setObject(Object object) {
        this.object = object;
        return this;
    }
}
