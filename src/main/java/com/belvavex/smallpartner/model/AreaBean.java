package com.belvavex.smallpartner.model;

/**
 * A district near the user's city.
 */
public class AreaBean {
    /**
     * Nothing in this class sets value, so it is null until filled by reflection.
     */
    private String value;

    public String getValue() {
        return value;
    }
}
