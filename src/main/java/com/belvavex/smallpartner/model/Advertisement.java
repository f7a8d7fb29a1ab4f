package com.belvavex.smallpartner.model;

/**
 * One banner advert of the home screen.
 */
public class Advertisement {
    /**
     * There are no setters or constructor, so both fields stay null unless a deserialiser fills
     * them.
     */
    private String title;
    private String photo;

    public String getTitle() {
        return title;
    }

    public String getPhoto() {
        return photo;
    }
}
