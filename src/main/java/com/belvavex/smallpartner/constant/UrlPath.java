package com.belvavex.smallpartner.constant;

/**
 * Addresses of the backend. The base address is a setting: the system property
 * "smallpartner.host" (for instance http://127.0.0.1:8080/buddy/), with the server's own address
 * as its default.
 */
public class UrlPath {
    /**
     * Read once when the class loads. Assigning host later leaves imagehost and the addresses
     * below built from the old value.
     */
    public static String host = System.getProperty("smallpartner.host", "http://203.0.113.10:8080/buddy/");
    // Server paths start with "/", so the image host has no trailing slash.
    public static String imagehost = host.substring(0, host.length() - 1);

    public static String selectCircleByType = host + "circle/selectCircleByType.do";
    public static String delFriendsCircle = host + "circle/delFriendsCircle.do";
    public static String insertComment = host + "circle/insertComment.do";
    public static String sendFollowUid = host + "circle/sendFollowUid.do";
    public static String updateCircleYes = host + "circle/updateCircleYes.do";
    public static String deleteThemeHouji = host + "user/deleteThemeHouji.do";
    public static String deleteLiuyanOrPinglun = host + "user/deleteLiuyanOrPinglun.do";
}
