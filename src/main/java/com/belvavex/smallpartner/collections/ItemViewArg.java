package com.belvavex.smallpartner.collections;

/**
 * Wraps an ItemViewSelector together with the ItemView it fills, so that an adapter can call
 * select for a position and then read layoutRes and bindingVariable for that same position.
 */
public class ItemViewArg<T> {
    /**
     * One ItemView is reused for every position, so layoutRes and bindingVariable must be read
     * right after select, before another row is selected.
     */
    private final ItemView itemView = new ItemView();
    private final ItemViewSelector<T> selector;

    private ItemViewArg(ItemViewSelector<T> selector) {
        this.selector = selector;
    }

    /**
     * A null selector is accepted (a binding passes null while its view model is unset); select
     * then leaves the layout and variable at 0.
     */
    public static <T> ItemViewArg<T> of(ItemViewSelector<T> selector) {
        return new ItemViewArg<T>(selector);
    }

    /**
     * Lets the selector choose the row at position; layoutRes and bindingVariable give its choice
     * until the next call.
     */
    public void select(int position, T item) {
        // With a null selector the earlier choice, or 0 at first, stays in place.
        if (selector != null) {
            selector.select(itemView, position, item);
        }
    }

    public int layoutRes() {
        return itemView.layoutRes();
    }

    public int bindingVariable() {
        return itemView.bindingVariable();
    }
}
