/*
 * Holds one page of results as pages plus resultData, a list of MineFocusBean items. Each bean
 * stores raw profile strings, including f_uid. The sex icon, constellation, hobby and age getters
 * compute display text on every call with the same rules as FocusMineBean. This bean has no status
 * and no follow label.
 */
package com.belvavex.smallpartner.model;

import android.text.TextUtils;
import android.view.View;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.util.AgeUtils;

import java.util.ArrayList;

/**
 * 我关注的
 */
public class MineFocusModel {
    public int pages;
    /**
     * Null until assigned, so code that iterates it must check for that.
     */
    public ArrayList<MineFocusModel.MineFocusBean> resultData;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public ArrayList<MineFocusBean> getResultData() {
        return resultData;
    }

    public void setResultData(ArrayList<MineFocusBean> resultData) {
        this.resultData = resultData;
    }

    /**
     * This is a non-static inner class, so constructing one needs an enclosing MineFocusModel,
     * e.g. outer.new MineFocusBean().
     */
    public class MineFocusBean {
        public String subImages;
        public String uid;
        public String score;
        public String nick;
        public String constellation;
        public String sex;
        public String age;
        /**
         * Stored beside uid as a separate String; no accessor here relates the two.
         */
        public String f_uid;
        public String hobby;
        public String birth_day;
        public int seximageid;
        /**
         * Public with a setter but no getter.
         */
        public View.OnClickListener clickListener;

        public int getSeximageid() {
            // Only an exact "男" gives xingbie_nan; null or any other text gives xingbie_nv.
            return "男".equalsIgnoreCase(getSex())?R.drawable.xingbie_nan:R.drawable.xingbie_nv;
        }

        public void setSeximageid(int seximageid) {
            this.seximageid = seximageid;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getBirth_day() {
            return birth_day;
        }

        public void setBirth_day(String birth_day) {
            this.birth_day = birth_day;
        }

        public String getSubImages() {
            return subImages;
        }

        public void setSubImages(String subImages) {
            this.subImages = subImages;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getConstellation() {
            // A null or empty constellation shows "未知".
            return TextUtils.isEmpty(constellation)?"未知":constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getF_uid() {
            return f_uid;
        }

        public void setF_uid(String f_uid) {
            this.f_uid = f_uid;
        }

        public String getAge() {
            String birthday= getBirth_day();
            // birth_day goes to AgeUtils as is, even when null or empty.
            int age= AgeUtils.getAgeFromBirthTime(birthday);
            // The result is lowered by one, so a returned 30 shows as "29岁".
            age=age-1;
            return age+"岁";
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getHobby() {
            // A null or empty hobby shows "无".
            return TextUtils.isEmpty(hobby)?"无":hobby;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public void setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }
    }
}
