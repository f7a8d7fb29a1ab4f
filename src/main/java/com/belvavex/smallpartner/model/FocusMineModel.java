/*
 * Holds one page of results as pages plus resultData, a list of FocusMineBean items. Each bean
 * keeps raw profile strings and an int status. Several getters compute display values on every
 * call instead of returning a field: the follow label and its colour come from status, the icon
 * from sex, and fallback text covers an empty constellation or hobby. getAge builds its text from
 * birth_day through AgeUtils.
 */
package com.belvavex.smallpartner.model;

import android.text.TextUtils;
import android.view.View;

import com.belvavex.smallpartner.MyApp;
import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.util.AgeUtils;

import java.util.ArrayList;

/**
 * 我的人气
 */
public class FocusMineModel {
    public int pages;
    /**
     * Null until assigned, so code that iterates it must check for that.
     */
    public ArrayList<FocusMineModel.FocusMineBean> resultData;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public ArrayList<FocusMineBean> getResultData() {
        return resultData;
    }

    public void setResultData(ArrayList<FocusMineBean> resultData) {
        this.resultData = resultData;
    }

    /**
     * This is a non-static inner class, so building one by hand needs an enclosing FocusMineModel,
     * as in outer.new FocusMineBean().
     */
    public class FocusMineBean {
        public String subImages;
        public String uid;
        public String score;
        public String nick;
        public String constellation;
        public String sex;
        public String age;
        public String hobby;
        public String birth_day;
        public String foucustext;
        public int foucustextcolor;
        public int foucustextbg;
        /**
         * Status decides both the follow label and its colour. 0 selects one pair, and any other
         * value, negatives included, selects the other.
         */
        public int status;
        public int seximageid;
        /**
         * Public with a setter but no getter, so readers take it from the field directly.
         */
        public View.OnClickListener clickListener;

        public String getBirth_day() {
            return birth_day;
        }

        public void setBirth_day(String birth_day) {
            this.birth_day = birth_day;
        }

        public String getFoucustext() {
            // Recomputed from status on each call: status 0 gives "关 注", and status 1 or any other
            // value gives "已关注".
            return getStatus()==0?"关 注":"已关注";
        }

        public void setFoucustext(String foucustext) {
            this.foucustext = foucustext;
        }

        /**
         * Returns the color chosen by status, like the text. The stored foucustextcolor field is
         * ignored.
         */
        public int getFoucustextcolor() {
            return MyApp.getContext().getResources().getColor(getStatus()==0?R.color.focus_color:R.color.havefocus_color);
        }

        public void setFoucustextcolor(int foucustextcolor) {
            this.foucustextcolor = foucustextcolor;
        }

        /**
         * Unlike the label and colour, the background id comes back as stored, so it stays 0
         * unless setFoucustextbg is called.
         */
        public int getFoucustextbg() {

            return foucustextbg;
        }

        public void setFoucustextbg(int foucustextbg) {
            this.foucustextbg = foucustextbg;
        }

        public int getSeximageid() {
            // Only an exact "男" selects xingbie_nan; null, empty or any other text falls to
            // xingbie_nv.
            return "男".equalsIgnoreCase(getSex())? R.drawable.xingbie_nan:R.drawable.xingbie_nv;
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

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getSubImages() {
            return subImages;
        }

        public void setSubImages(String subImages) {
            this.subImages = subImages;
        }

        public String getConstellation() {
            // A null or empty constellation shows "未知" instead.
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

        public String getAge() {
            String birthday= getBirth_day();
            // birth_day goes to AgeUtils unchanged, even when null or empty.
            int age= AgeUtils.getAgeFromBirthTime(birthday);
            // The result is lowered by one before display, so a returned 25 shows as "24岁".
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }
    }
}
