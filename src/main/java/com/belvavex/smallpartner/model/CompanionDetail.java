/*
 * Holds the reply for an event's details: a nested UserInfo with the event's fields and its
 * publisher's, the statusHJ flag, and the sign-ups as BaoMingPeople. The classes have no setters
 * and no logic of their own, so they are filled from outside and read through getters. Almost
 * every value, including counts, times, budgets and flags, is kept as a String, so readers must
 * parse it themselves and allow for null when a key was missing from the reply.
 */
package com.belvavex.smallpartner.model;

import java.util.List;

/**
 * The details of an event: the event with its publisher, who signed up, and statusHJ, whether
 * the viewer may write an after-word ("1": the publisher or someone who signed up).
 */
public class CompanionDetail {
    private UserInfo userInfo;
    /**
     * A String, so callers compare it with "1" and not with a number; it stays null when the reply
     * leaves it out.
     */
    private String statusHJ;
    /**
     * Public as well as reachable through getPeopleList, so callers can read or replace the list
     * directly; it is not initialised here and stays null unless the reply fills it.
     */
    public List<BaoMingPeople> peopleList;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getStatusHJ() {
        return statusHJ;
    }

    /**
     * May return null when no sign-ups were sent, so callers should check before iterating.
     */
    public List<BaoMingPeople> getPeopleList() {
        return peopleList;
    }

    /**
     * The event and its publisher as the details screen shows them. distance is in metres.
     */
    public static class UserInfo {
        private String subImages;
        private String sex;
        private String nick;
        private String score;
        private String status;
        private String isdelete;
        private String time;
        private String end_time;
        /**
         * Kept as a String like the other counts, so any arithmetic needs a parse step that can
         * fail on an empty or non-numeric value.
         */
        private String peopol_count;
        private String budget;
        private String share_type;
        private String education;
        private String age1;
        private String constellation1;
        private String asincome_price1;
        private String sex1;
        private String height1;
        private String weight1;
        private String jiguan1;
        private String examine;
        private String one_day;
        private String type;
        private String sub_type;
        private String real_start_address;
        private String start_address;
        private String real_end_address;
        private String end_address;
        private String real_address;
        private String address;
        private String rmk;
        /**
         * A single String despite the name; how it is split into separate pictures is up to
         * whoever reads it.
         */
        private String photo_list;
        /**
         * The only numeric field: a primitive long, so a missing value reads as 0 metres, the same
         * as being on the spot, while the String fields read as null.
         */
        private long distance;

        public String getSubImages() {
            return subImages;
        }

        public String getSex() {
            return sex;
        }

        public String getNick() {
            return nick;
        }

        public String getScore() {
            return score;
        }

        public String getStatus() {
            return status;
        }

        public String getIsdelete() {
            return isdelete;
        }

        public String getTime() {
            return time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getPeopol_count() {
            return peopol_count;
        }

        public String getBudget() {
            return budget;
        }

        public String getShare_type() {
            return share_type;
        }

        public String getEducation() {
            return education;
        }

        public String getAge1() {
            return age1;
        }

        public String getConstellation1() {
            return constellation1;
        }

        public String getAsincome_price1() {
            return asincome_price1;
        }

        public String getSex1() {
            return sex1;
        }

        public String getHeight1() {
            return height1;
        }

        public String getWeight1() {
            return weight1;
        }

        public String getJiguan1() {
            return jiguan1;
        }

        public String getExamine() {
            return examine;
        }

        public String getOne_day() {
            return one_day;
        }

        public String getType() {
            return type;
        }

        public String getSub_type() {
            return sub_type;
        }

        public String getReal_start_address() {
            return real_start_address;
        }

        public String getStart_address() {
            return start_address;
        }

        public String getReal_end_address() {
            return real_end_address;
        }

        public String getEnd_address() {
            return end_address;
        }

        public String getReal_address() {
            return real_address;
        }

        public String getAddress() {
            return address;
        }

        public String getRmk() {
            return rmk;
        }

        public String getPhoto_list() {
            return photo_list;
        }

        public long getDistance() {
            return distance;
        }
    }

    /**
     * Someone who signed up for the event.
     */
    public static class BaoMingPeople {
        /**
         * All three fields are Strings with no setters, so a sign-up is read-only once parsed.
         */
        private String uid;
        private String subImages;
        private String sex;

        public String getUid() {
            return uid;
        }

        public String getSubImages() {
            return subImages;
        }

        public String getSex() {
            return sex;
        }
    }
}
