package com.belvavex.smallpartner.model;

/**
 * A place of the foreign-address picker: a continent, country, province or city.
 */
public class ForeignArea {
    /**
     * idStr is text, not a number, so compare ids with equals, not ==.
     */
    private String idStr;
    private String name;

    public String getIdStr() {
        return idStr;
    }

    public String getName() {
        return name;
    }
}
