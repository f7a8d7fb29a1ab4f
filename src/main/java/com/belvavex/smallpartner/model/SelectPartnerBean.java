package com.belvavex.smallpartner.model;

/**
 * A user who signed up for my event, as offered when I choose partners. selected is kept on the
 * device while I choose.
 */
public class SelectPartnerBean {
    private String uid;
    private String subImages;
    private String sex;
    /**
     * selected starts false on every bean and only setSelected changes it, so a fresh list has
     * nobody chosen.
     */
    private boolean selected;

    public String getUid() {
        return uid;
    }

    public String getSubImages() {
        return subImages;
    }

    public String getSex() {
        return sex;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
