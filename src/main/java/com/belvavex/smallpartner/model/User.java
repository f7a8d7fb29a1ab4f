/*
 * Holds a user's profile as the server sends it: identity, looks, job and income, home place, the
 * real-name check fields and the user's albums as Photo entries. There are getters only and no
 * setters, so the object is filled from outside and read-only to the rest of the app. Nearly every
 * value, including score, height and weight, is a String that callers must parse, and an empty
 * User simply has all fields null.
 */
package com.belvavex.smallpartner.model;

import java.util.ArrayList;

/**
 * A user's details as the server sends them. A user that is not logged in is an empty User.
 */
public class User {
    private String uid;
    private String nick;
    private String subImages;
    private String score;
    private String sex;
    private String birth_day;
    private String constellation;
    private String hobby;
    private String job;
    private String income_price;
    private String height;
    private String weight;
    private String jiguan;
    private String identity_card;
    private String identity_cart_photo;
    // "0" while the real-name check is not done.
    private String examine;
    /**
     * Not initialised here, so it stays null unless the reply fills it; callers should check
     * before iterating.
     */
    private ArrayList<Photo> photo_list;

    public String getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getSubImages() {
        return subImages;
    }

    public String getScore() {
        return score;
    }

    public String getSex() {
        return sex;
    }

    public String getBirth_day() {
        return birth_day;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getHobby() {
        return hobby;
    }

    public String getJob() {
        return job;
    }

    public String getIncome_price() {
        return income_price;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getJiguan() {
        return jiguan;
    }

    public String getIdentity_card() {
        return identity_card;
    }

    public String getIdentity_cart_photo() {
        return identity_cart_photo;
    }

    public String getExamine() {
        return examine;
    }

    public ArrayList<Photo> getPhoto_list() {
        return photo_list;
    }

    /**
     * One of the user's albums.
     */
    public static class Photo {
        /**
         * A primitive int, so an album sent without an id reads as 0 rather than null.
         */
        private int idStr;
        private String name;
        // "1" public, "2" private
        private String type;
        // cover: path of the album's newest photo, "" when empty
        private String photo;

        public int getIdStr() {
            return idStr;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
