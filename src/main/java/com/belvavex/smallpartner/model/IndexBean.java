package com.belvavex.smallpartner.model;

/**
 * One entry of the index column of the filter screen's nearby popup.
 */
public class IndexBean {
    /**
     * Nothing here sets index, so it is null until filled by reflection.
     */
    private String index;

    public String getIndex() {
        return index;
    }
}
