package com.belvavex.smallpartner.ui.view.Banner;

/**
 * One page of a Banner: the address of its image and its title.
 */
public class BannerItem {
    /**
     * Both fields are fixed at construction.
     */
    private final String image;
    private final String title;

    public BannerItem(String image, String title) {
        this.image = image;
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
