package com.belvavex.smallpartner.model;

/**
 * One photo of an album. type and selected are kept on the device: type 1 is the plain style,
 * 2 the selectable style of batch management.
 */
public class MyPhotoBean {
    private int idStr;
    private String image_path;
    /**
     * type starts 0, neither style, until setType gives 1 or 2. selected starts false.
     */
    private int type;
    private boolean selected;

    public int getIdStr() {
        return idStr;
    }

    public String getImage_path() {
        return image_path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
