package com.belvavex.smallpartner.model;

/**
 * One day of a tour's route: its title ("第N天") and what is planned for it.
 */
public class TravelBean {
    private String title;
    private String content;

    public TravelBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Only content can change; the day's title, for example 第2天, stays as it was built.
     */
    public void setContent(String content) {
        this.content = content;
    }
}
