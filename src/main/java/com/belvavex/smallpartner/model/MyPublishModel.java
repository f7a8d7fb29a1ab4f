/*
 * Models one page of a publish listing as a page count plus a list of PublishEntity records, each
 * a set of mostly string fields with plain accessors. A few getters derive display values instead
 * of returning a field. getShowtitle builds a title from type, day_count and sub_type, getDistance
 * reformats the stored distance, and getSeximageid picks a drawable from sex. Each derived value
 * is recomputed on every call, so changing the underlying fields through their setters changes
 * what those getters return.
 */
package com.belvavex.smallpartner.model;

import android.text.TextUtils;
import android.view.View;

import com.belvavex.smallpartner.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Fields are public as well as exposed through getters and setters, so both access paths read the
 * same values. dataList stays null until it is assigned.
 */
public class MyPublishModel {



    public int pages;
    public ArrayList<PublishEntity> dataList;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public ArrayList<PublishEntity> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<PublishEntity> dataList) {
        this.dataList = dataList;
    }

    /**
     * Non-static inner class: an instance can only be created through an enclosing MyPublishModel,
     * for example outer.new PublishEntity(), and it keeps a reference to that outer object.
     */
    public class PublishEntity{
        public String address;
        public String real_address;
        public String score;
        public String sub_type;
        public String type;
        public int seximageid;
        public String create_time;
        public String share_type;
        public String uid;
        public String nick;
        public String sex;
        public String distance;
        public String rmk;
        public String budget;
        public String longitude;
        public String dimension;
        public String isdelete;
        public String day_count;
        public String time;
        public String my_dimension;
        public String my_longitude;
        public String real_end_address;
        public String fb_sex;
        /**
         * day_count takes precedence over sub_type, and TextUtils.isEmpty treats null and ""
         * alike. With type "Hiking" and day_count "3" the result is "主题：Hiking|3日游". With
         * day_count empty and sub_type "Lake" it is "主题：Hiking|Lake". With both empty it is only
         * "主题：Hiking". A null type is concatenated as the text "null".
         */
        public String getShowtitle() {
            if(!TextUtils.isEmpty(day_count)){
                return "主题："+type + "|" +day_count+"日游";
            }else if(!TextUtils.isEmpty(sub_type)){
                return "主题："+type + "|" + sub_type;
            }else{
                return "主题："+type;
            }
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

        /**
         * Written by setShowtitle but not read by getShowtitle, which always derives the title.
         */
        public String showtitle;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
        public int getIdStr() {
            return idStr;
        }

        public void setIdStr(int idStr) {
            this.idStr = idStr;
        }

        public int idStr;
        public String getPeopol_count() {
            return peopol_count;
        }

        public void setPeopol_count(String peopol_count) {
            this.peopol_count = peopol_count;
        }

        public String peopol_count;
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


        // distance is stored in metres; shown in kilometres
        public String getDistance() {

            String strdistance;
            // A null or empty distance yields "" rather than a formatted "0.00".
            if(TextUtils.isEmpty(distance)){
                return "";
            }
            // Non-numeric text makes parseDouble throw NumberFormatException, which is not caught
            // here.
            Double doubledistance=Double.parseDouble(distance);
            double temp = doubledistance/1000;
            // Two fixed decimals with thousands grouping: "1234567" becomes 1234.567 and formats
            // as "1,234.57", and "500" becomes "0.50". The grouping and decimal separators follow
            // the default locale.
            DecimalFormat df1=new DecimalFormat("#,##0.00");
            strdistance =df1.format(temp) ;
            return strdistance;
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

        public String isshenhe;
        public String getIsshenhe() {
            return isshenhe;
        }

        public void setIsshenhe(String isshenhe) {
            this.isshenhe = isshenhe;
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

        public String subImages;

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



        public String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getBudget() {
            return budget;
        }

        public void setBudget(String budget) {
            this.budget = budget;
        }



        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }


        /**
         * Any value other than "男" (compared case-insensitively), including null, maps to
         * xingbie_nv. The seximageid field and setSeximageid do not affect the result.
         */
        public int getSeximageid() {
            return "男".equalsIgnoreCase(getSex())? R.drawable.xingbie_nan :  R.drawable.xingbie_nv;

        }

        public void setSeximageid(int seximageid) {
            this.seximageid = seximageid;
        }

        /**
         * Set through setClickListener and read only via this public field, as there is no getter.
         */
        public View.OnClickListener clickListener;

        public void setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }
    }
}
