package com.belvavex.smallpartner.model;

import android.view.View;

import com.belvavex.smallpartner.R;

import java.util.List;

/**
 * A page of the user's message notices.
 */
public class MessNotice {
    /**
     * May be null as well as empty, as nothing here makes an empty list.
     */
    private List<MessResult> resultList;

    public List<MessResult> getResultList() {
        return resultList;
    }

    /**
     * One notice: who it is from (f_uid), its title, text and time, and whether it was read
     * (status "0" unread). clickListener is set on the device for its row.
     */
    public static class MessResult {
        private String mid;
        private String f_uid;
        private String title;
        private String content;
        private String crtime;
        private String status;
        private int imageid;
        /**
         * Not part of the reply: it stays null until setClickListener gives the row its listener.
         */
        public View.OnClickListener clickListener;

        public String getMid() {
            return mid;
        }

        public String getF_uid() {
            return f_uid;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCrtime() {
            return crtime;
        }

        public String getStatus() {
            return status;
        }

        /**
         * The unread or read icon, derived from status (as the rows of the paged list are never
         * given one); the stored imageid is not read.
         */
        public int getImageid() {
            // Case makes no difference for "0"; null and any other status give the read icon, for
            // example "1".
            return "0".equalsIgnoreCase(status) ? R.drawable.xiaoxi_weidu : R.drawable.xiaoxi_yiidu;
        }

        public void setImageid(int imageid) {
            this.imageid = imageid;
        }

        public void setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }
    }
}
