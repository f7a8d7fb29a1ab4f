/*
 * Data holder with private fields and plain accessors: Strings, two ints, a MomentPicture list, a
 * CommentInfo list and a boolean flag. Getters return stored values as they are, lists included,
 * with no copying. A caller that changes a returned list therefore changes this object's state.
 */
package com.belvavex.smallpartner.model;

import java.util.List;

/**
 * 朋友圈
 */
public class MomentInfo {
    /**
     * Null until setPicture is called; nothing here substitutes an empty list.
     */
    private List<MomentPicture> picture;
    /**
     * A String, while is_like beside it is an int; no conversion between them happens here.
     */
    private String like_count;
    private String nick;
    private String sex;
    private String phone_list;
    private String crtime;
    private String subImages;
    private String uid;
    private String rmk;
    private String tc_uid;
    /**
     * An int rather than a boolean, so any value is accepted; it is 0 until set.
     */
    private int is_like;
    private int cid;
    private String status;
    /**
     * The only field with an initializer, so a new instance starts false until
     * setExpandedComment(true). Its getter is isExpandedComment and its setter is
     * setExpandedComment, which gives the bean property name expandedComment.
     */
    private boolean isExpandedComment = false;
    /**
     * Null until setCommentList is called; getCommentList hands back that same list.
     */
    private List<CommentInfo> commentList;

    public List<MomentPicture> getPicture() {
        return picture;
    }

    public void setPicture(List<MomentPicture> picture) {
        this.picture = picture;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone_list() {
        return phone_list;
    }

    public void setPhone_list(String phone_list) {
        this.phone_list = phone_list;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getCrtime() {
        return crtime;
    }

    public void setCrtime(String crtime) {
        this.crtime = crtime;
    }

    public String getSubImages() {
        return subImages;
    }

    public void setSubImages(String subImages) {
        this.subImages = subImages;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRmk() {
        return rmk;
    }

    public void setRmk(String rmk) {
        this.rmk = rmk;
    }

    public String getTc_uid() {
        return tc_uid;
    }

    public void setTc_uid(String tc_uid) {
        this.tc_uid = tc_uid;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<CommentInfo> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentInfo> commentList) {
        this.commentList = commentList;
    }

    public boolean isExpandedComment() {
        return isExpandedComment;
    }

    public void setExpandedComment(boolean expandedComment) {
        isExpandedComment = expandedComment;
    }
}
