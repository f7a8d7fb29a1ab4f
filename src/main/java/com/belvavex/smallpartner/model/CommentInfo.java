package com.belvavex.smallpartner.model;

/**
 * One comment on a moment: who wrote it (nick) and its text (rmk). Read by fastjson from a
 * moment's commentList, or made on the device for a comment just sent.
 */
public class CommentInfo {
    private String nick;
    private String rmk;
    private int type;
    private String cid;

    /**
     * The no-argument constructor lets fastjson create the object before it fills the fields.
     */
    public CommentInfo() {
    }

    /**
     * Used for a comment just sent, built from what was typed.
     */
    public CommentInfo(String nick, String rmk, int type, String cid) {
        this.nick = nick;
        this.rmk = rmk;
        this.type = type;
        this.cid = cid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getRmk() {
        return rmk;
    }

    public void setRmk(String rmk) {
        this.rmk = rmk;
    }
}
