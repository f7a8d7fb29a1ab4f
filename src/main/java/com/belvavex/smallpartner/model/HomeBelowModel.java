/*
 * Holds one page of list items as pages plus resultList of BelowModel entries. Each BelowModel
 * carries raw fields, mostly Strings, and derives three display values on demand. The title is
 * built from type, sub_type and day_count. The distance is divided by 1000 and formatted to two
 * decimals. The drawable id is chosen from sex. All other accessors pass stored values through
 * unchanged.
 */
package com.belvavex.smallpartner.model;

import android.text.TextUtils;
import android.view.View;

import com.belvavex.smallpartner.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class HomeBelowModel {
    public int pages;
    /**
     * Null until assigned, so code that iterates it must check for that.
     */
    public ArrayList<HomeBelowModel.BelowModel> resultList;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public ArrayList<BelowModel> getResultList() {
        return resultList;
    }

    public void setResultList(ArrayList<BelowModel> resultList) {
        this.resultList = resultList;
    }

    /**
     * This is a non-static inner class, so constructing one directly needs an enclosing
     * HomeBelowModel, e.g. outer.new BelowModel().
     */
    public class BelowModel {
        public String nick;
        /**
         * my_longitude, my_dimension, longitude and dimension are all kept as Strings; nothing in
         * this class parses or compares them.
         */
        public String my_longitude;
        public String my_dimension;
        public String uid;
        public String budget;
        public String longitude;
        public String rmk;
        public String dimension;
        public String type;
        /**
         * Kept as a String here, whereas FocusMineBean uses an int status.
         */
        public String status;
        public String subImages;
        public String time;
        /**
         * Raw numeric text; getDistance converts it on every read rather than caching the result.
         */
        public String distance;
        public String score;
        public String share_type;
        public String isdelete;
        public String sex;
        public int seximageid;
        public String real_address;
        public String address;
        public String fb_sex;
        public String real_end_address;
        public String peopol_count;
        public String create_time;
        public String sub_type;
        public String day_count;
        public String showtitle;
        /**
         * Private, unlike most fields here, so outside code reaches it only through getIdStr and
         * setIdStr. It defaults to 0.
         */
        private int idStr;
        /**
         * Public with a setter but no getter.
         */
        public View.OnClickListener clickListener;

        public String getShowtitle() {
            // Picks one of three forms. A non-empty day_count wins and gives
            // "主题：type|day_count日游". Otherwise a non-empty sub_type gives "主题：type|sub_type", and
            // failing both the result is just "主题：type". For type "A", sub_type "B" and day_count
            // "3" the title is "主题：A|3日游". A null type is concatenated as the text "null".
            return TextUtils.isEmpty(day_count)?(TextUtils.isEmpty(sub_type)?"主题："+type:"主题："+type+"|"+sub_type):"主题："+type+"|"+day_count+"日游";
        }

        public void setShowtitle(String showtitle) {
            this.showtitle = showtitle;
        }

        public String getSub_type() {
            return sub_type;
        }

        public void setSub_type(String sub_type) {
            this.sub_type = sub_type;
        }

        public String getDay_count() {
            return day_count;
        }

        public void setDay_count(String day_count) {
            this.day_count = day_count;
        }

        public int getSeximageid() {
            // Only an exact "男" selects xingbie_nan; null, empty or other text gives xingbie_nv.
            return "男".equalsIgnoreCase(getSex())? R.drawable.xingbie_nan:R.drawable.xingbie_nv;
        }

        public void setSeximageid(int seximageid) {
            this.seximageid = seximageid;
        }

        public String getPeopol_count() {
            return peopol_count;
        }

        public void setPeopol_count(String peopol_count) {
            this.peopol_count = peopol_count;
        }

        public String getReal_end_address() {
            return real_end_address;
        }

        public void setReal_end_address(String real_end_address) {
            this.real_end_address = real_end_address;
        }

        public String getFb_sex() {
            return fb_sex;
        }

        public void setFb_sex(String fb_sex) {
            this.fb_sex = fb_sex;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getReal_address() {
            return real_address;
        }

        public void setReal_address(String real_address) {
            this.real_address = real_address;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getDistance() {
            // distance is a numeric string; an absent or empty one shows nothing.
            if(TextUtils.isEmpty(distance)){
                return "";
            }
            // Double.parseDouble throws NumberFormatException for non-numeric text such as "abc",
            // so a non-empty distance must hold a plain number.
            Double doubledistance=Double.parseDouble(distance);
            // Divides by 1000, so "1500" becomes 1.5.
            double temp=doubledistance/1000;
            // The pattern groups thousands, keeps at least one integer digit and shows exactly two
            // decimals, using the default locale's symbols. For example, 1.5 shows as "1.50", and
            // 1234.567 shows as "1,234.57" where the comma is the grouping mark.
            return new DecimalFormat("#,##0.00").format(temp);
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getMy_dimension() {
            return my_dimension;
        }

        public void setMy_dimension(String my_dimension) {
            this.my_dimension = my_dimension;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getMy_longitude() {
            return my_longitude;
        }

        public void setMy_longitude(String my_longitude) {
            this.my_longitude = my_longitude;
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

        public String getShare_type() {
            return share_type;
        }

        public void setShare_type(String share_type) {
            this.share_type = share_type;
        }

        public String getIsdelete() {
            return isdelete;
        }

        public void setIsdelete(String isdelete) {
            this.isdelete = isdelete;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDimension() {
            return dimension;
        }

        public void setDimension(String dimension) {
            this.dimension = dimension;
        }

        public String getBudget() {
            return budget;
        }

        public void setBudget(String budget) {
            this.budget = budget;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public int getIdStr() {
            return idStr;
        }

        public void setIdStr(int idStr) {
            this.idStr = idStr;
        }
    }
}
