package com.belvavex.smallpartner.collections;

/**
 * Chooses the layout and binding variable of each row, from its position and its item.
 */
public interface ItemViewSelector<T> {
    /**
     * Fills itemView for the row at position; called before each row is created and bound.
     */
    void select(ItemView itemView, int position, T item);

    /**
     * The number of different layouts this selector can choose.
     */
    int viewTypeCount();
}
