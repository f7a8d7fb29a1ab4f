package com.belvavex.smallpartner.adapter;

import com.belvavex.smallpartner.constant.UrlPath;
import com.belvavex.smallpartner.model.Advertisement;
import com.belvavex.smallpartner.ui.view.Banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The first header of the home list: the adverts shown by the banner, one BannerItem each, in
 * the order the server sent them.
 */
public class HomeHeaderItem {
    /**
     * One list is kept and cleared in place. Whoever holds getTopStories sees the new contents
     * after setItems.
     */
    private final List<BannerItem> topStories = new ArrayList<>();

    /**
     * Replaces the adverts; a null list clears them. Returns this, so the result can be handed on
     * as the header object.
     */
    public HomeHeaderItem setItems(List<Advertisement> advertisements) {
        topStories.clear();
        if (advertisements != null) {
            for (Advertisement advertisement : advertisements) {
                // Null adverts are skipped, so banner positions count only the rest: [a, null, b]
                // gives two items, with b at 1.
                if (advertisement != null) {
                    topStories.add(new BannerItem(imageUrl(advertisement.getPhoto()), advertisement.getTitle()));
                }
            }
        }
        return this;
    }

    /**
     * The banner items; position n of the banner is item n.
     */
    public List<BannerItem> getTopStories() {
        return topStories;
    }

    /**
     * The full image addresses, in banner order.
     */
    public List<String> getImages() {
        // A new list is built on each call from the current items.
        List<String> images = new ArrayList<>();
        for (BannerItem item : topStories) {
            images.add(item.getImage());
        }
        return images;
    }

    /**
     * The titles, in banner order; a missing title is an empty string.
     */
    public List<String> getTitles() {
        List<String> titles = new ArrayList<>();
        for (BannerItem item : topStories) {
            titles.add(item.getTitle() == null ? "" : item.getTitle());
        }
        return titles;
    }

    /**
     * The server sends paths such as "/static/ad1.png", which are joined to the image host. A full
     * address is kept as it is, and a missing photo stays null.
     */
    private static String imageUrl(String photo) {
        if (photo == null || photo.isEmpty()) {
            return null;
        }
        if (photo.startsWith("http://") || photo.startsWith("https://")) {
            return photo;
        }
        return UrlPath.imagehost + photo;
    }
}
