package com.belvavex.smallpartner;

/**
 * Binding variable ids, in the order of DataBinderMapper's key table.
 */
public class BR {
    /**
     * Data binding uses id 0 for a change to all properties.
     */
    public static final int _all = 0;
    public static final int adapterClassName = 1;
    public static final int viewModel = 2;
}
