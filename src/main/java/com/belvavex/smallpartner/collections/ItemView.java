package com.belvavex.smallpartner.collections;

import android.support.annotation.LayoutRes;

/**
 * The layout and the data binding variable used for one row of a list. An ItemViewSelector fills
 * it for each position before the row is created or bound.
 */
public class ItemView {
    /**
     * Both values stay 0 until a selector sets them.
     */
    private int bindingVariable;
    @LayoutRes
    private int layoutRes;

    /**
     * Sets the id of the variable (a BR id, e.g. 2 for viewModel) that receives the row's item.
     */
    public ItemView setBindingVariable(int bindingVariable) {
        // The setters return this so a selector can chain both in one expression.
        this.bindingVariable = bindingVariable;
        return this;
    }

    public ItemView setLayoutRes(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public int bindingVariable() {
        return bindingVariable;
    }

    @LayoutRes
    public int layoutRes() {
        return layoutRes;
    }
}
