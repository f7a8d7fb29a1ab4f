package com.belvavex.smallpartner.model;

/**
 * One entry of the content column of the filter screen's nearby popup.
 */
public class ContentBean {
    /**
     * Nothing here sets content, so it stays null unless filled by reflection.
     */
    private String content;

    public String getContent() {
        return content;
    }
}
