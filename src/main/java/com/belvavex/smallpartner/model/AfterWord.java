/*
 * Plain data holder for one record: eight public String fields with matching getters and setters,
 * plus a private list of MomentPicture objects. No accessor changes a value; each getter returns
 * exactly what was last set.
 */
package com.belvavex.smallpartner.model;

import java.util.List;

public class AfterWord {
    public String hj_id;
    public String uid;
    public String photo_list;
    public String nick;
    public String subImages;
    public String rmk;
    public String create_time;
    public String sex;
    /**
     * Unlike the String fields, this list is private, so outside code must use getPicture and
     * setPicture. It stays null until set, and getPicture returns that same list reference.
     */
    private List<MomentPicture> picture;

    public String getHj_id() {
        return hj_id;
    }

    public void setHj_id(String hj_id) {
        this.hj_id = hj_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPhoto_list() {
        return photo_list;
    }

    public void setPhoto_list(String photo_list) {
        this.photo_list = photo_list;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getSubImages() {
        return subImages;
    }

    public void setSubImages(String subImages) {
        this.subImages = subImages;
    }

    public String getRmk() {
        return rmk;
    }

    public void setRmk(String rmk) {
        this.rmk = rmk;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public List<MomentPicture> getPicture() {
        return picture;
    }

    public void setPicture(List<MomentPicture> picture) {
        this.picture = picture;
    }
}
