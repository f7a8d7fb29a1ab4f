/*
 * Request body holding a user ID, a phone_list string and an rmk string. One constructor sets only
 * the ID and rmk, and another sets all three fields.
 */
package com.belvavex.smallpartner.request;

public class RequestSendMoment {

    private String uid;// 用户ID
    private String phone_list;
    private String rmk;
    public RequestSendMoment() {
    }

    public RequestSendMoment(String uid, String rmk) {
        this.uid = uid;
        this.rmk = rmk;
    }

    public RequestSendMoment(String uid, String phone_list, String rmk) {
        this.uid = uid;
        this.phone_list = phone_list;
        this.rmk = rmk;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPhone_list() {
        return phone_list;
    }

    public void setPhone_list(String phone_list) {
        this.phone_list = phone_list;
    }

    public String getRmk() {
        return rmk;
    }

    public void setRmk(String rmk) {
        this.rmk = rmk;
    }
}
