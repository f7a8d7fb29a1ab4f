/*
 * Holds one page of entries as pages plus resultList of ResultBean items. Each ResultBean bundles
 * a PingLunBean, a HuiFu and a String status. PingLunBean carries nine Strings and one int, while
 * HuiFu carries only rmk. Every accessor passes the stored value through unchanged.
 */
package com.belvavex.smallpartner.model;

import java.util.ArrayList;

/**
 * 留言
 */
public class LeaveMess {

    public int pages;
    /**
     * Null until assigned, so code that iterates it must check for that.
     */
    public ArrayList<LeaveMess.ResultBean> resultList;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public ArrayList<ResultBean> getResultList() {
        return resultList;
    }

    public void setResultList(ArrayList<ResultBean> resultList) {
        this.resultList = resultList;
    }

    /**
     * A non-static inner class, like PingLunBean and HuiFu, so each instance needs an enclosing
     * LeaveMess, e.g. outer.new ResultBean().
     */
    public class ResultBean {

        public LeaveMess.PingLunBean pinglun;
        /**
         * Stays null unless a HuiFu is set, so callers of getHuifu must check before reading its
         * rmk.
         */
        public LeaveMess.HuiFu huifu;
        public String status;

        public HuiFu getHuifu() {
            return huifu;
        }

        public void setHuifu(HuiFu huifu) {
            this.huifu = huifu;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public PingLunBean getPinglun() {
            return pinglun;
        }

        public void setPinglun(PingLunBean pinglun) {
            this.pinglun = pinglun;
        }
    }

    public class PingLunBean {

        public String nick;
        public String uid;
        public String crtime;
        public String subImages;
        /**
         * idStr and uidStr are Strings stored beside the String uid; no conversion between them
         * happens here.
         */
        public String idStr;
        public String uidStr;
        public String sex;
        public String rmk;
        /**
         * The only int in this bean, so it reads 0 rather than null when never set.
         */
        public int coid;
        /**
         * Kept separately from uid; nothing here compares the two.
         */
        public String fabu_uid;

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }


        public String getCrtime() {
            return crtime;
        }

        public void setCrtime(String crtime) {
            this.crtime = crtime;
        }

        public String getIdStr() {
            return idStr;
        }

        public void setIdStr(String idStr) {
            this.idStr = idStr;
        }

        public String getSubImages() {
            return subImages;
        }

        public void setSubImages(String subImages) {
            this.subImages = subImages;
        }

        public String getRmk() {
            return rmk;
        }

        public void setRmk(String rmk) {
            this.rmk = rmk;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getFabu_uid() {
            return fabu_uid;
        }

        public void setFabu_uid(String fabu_uid) {
            this.fabu_uid = fabu_uid;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getCoid() {
            return coid;
        }

        public void setCoid(int coid) {
            this.coid = coid;
        }

        public String getUidStr() {
            return uidStr;
        }

        public void setUidStr(String uidStr) {
            this.uidStr = uidStr;
        }
    }

    /**
     * Holds a single rmk and nothing else.
     */
    public class HuiFu {

        public String rmk;

        public String getRmk() {
            return rmk;
        }

        public void setRmk(String rmk) {
            this.rmk = rmk;
        }
    }
}
