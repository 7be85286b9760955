/*
 * Response model for the media account list: DataBean wraps one list of MP entries, each with
 * profile fields and a subscription flag. Every field except that flag is read-only.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * The list of media accounts.
 */
public class ChannelListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MP> list;

        public List<MP> getList() {
            return list;
        }
    }

    public static class MP {
        private int mpID;
        private String mpName;
        private String mpIntroduction;
        private String mpAvatar;
        private boolean subscribed;

        public int getMpID() {
            return mpID;
        }

        public String getMpName() {
            return mpName;
        }

        public String getMpIntroduction() {
            return mpIntroduction;
        }

        public String getMpAvatar() {
            return mpAvatar;
        }

        public boolean isSubscribed() {
            return subscribed;
        }

        /**
         * This is the only setter here; the flag starts false and can be changed after parsing.
         */
        public void setSubscribed(boolean subscribed) {
            this.subscribed = subscribed;
        }
    }
}
