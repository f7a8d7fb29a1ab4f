package com.belvavex.smallpartner.model;

/**
 * One of my albums: its name, who may see it ("1" public, "2" private), how many photos it holds
 * and its cover. isstr is kept on the device: whether the album is public.
 */
public class MyAlbumBean {
    private int idStr;
    private String name;
    private String type;
    /**
     * count is text: compared as strings "12" sorts before "9", so parse it first.
     */
    private String count;
    private String photo;
    private boolean isstr;

    public int getIdStr() {
        return idStr;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getCount() {
        return count;
    }

    public String getPhoto() {
        return photo;
    }

    public boolean isIsstr() {
        return isstr;
    }

    /**
     * isstr starts false whatever type says, until it is set here.
     */
    public void setIsstr(boolean isstr) {
        this.isstr = isstr;
    }
}
