package com.belvavex.smallpartner.model;

/**
 * The reply to a login: the user's id, the token for the next automatic login and the signature
 * for the IM login.
 */
public class LoginUser {
    private String uid;
    /**
     * token and user_sign serve different logins; keep them apart and never swap them.
     */
    private String token;
    private String user_sign;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getUser_sign() {
        return user_sign;
    }
}
