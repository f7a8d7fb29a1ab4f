package com.belvavex.smallpartner.model;

/**
 * The home screen's activity picture and its name.
 */
public class HomeImgAndName {
    /**
     * Both are null until filled by reflection, as nothing here sets them.
     */
    private String rmk;
    private String picture;

    public String getRmk() {
        return rmk;
    }

    public String getPicture() {
        return picture;
    }
}
