/*
 * Response model for one media account page: DataBean holds the profile fields, a subscription
 * flag and the menu pages, each menu page naming a type and a related id. Only the flag has a
 * setter, so it can change after parsing while everything else stays as received.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * One media account: its profile, subscription flag and menu pages.
 */
public class ChannelDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int mpID;
        private String mpName;
        private String mpIntroduction;
        private String mpAvatar;
        /**
         * A primitive, so it is false when the response omits it.
         */
        private boolean subscribed;
        private List<MPMenu> mpMenu;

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

        public void setSubscribed(boolean subscribed) {
            this.subscribed = subscribed;
        }

        public List<MPMenu> getMpMenu() {
            return mpMenu;
        }
    }

    public static class MPMenu {
        private String name;
        /**
         * The menu type is a free String, not an enum, so any value passes through.
         */
        private String type;
        private int relatedID;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public int getRelatedID() {
            return relatedID;
        }
    }
}
