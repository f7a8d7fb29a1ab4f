package com.belvavex.smallpartner.model;

/**
 * The reply to a photo upload: the server-relative path of the stored file.
 */
public class ImageModel {
    private String imgPath;

    /**
     * Stays null when no imgPath was filled in; there is no setter.
     */
    public String getImgPath() {
        return imgPath;
    }
}
