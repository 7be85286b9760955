/*
 * Response model wrapping a single list of subscribed accounts; each Sub has getters only and is
 * filled by reflection.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * The media accounts the user subscribed to.
 */
public class ChannelSubListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Sub> list;

        public List<Sub> getList() {
            return list;
        }
    }

    public static class Sub {
        /**
         * Uses media-prefixed names where ChannelListBean uses mp-prefixed ones, so the two entry
         * types share no field names.
         */
        private int mediaID;
        private String mediaName;
        private String mediaIntroduction;
        private String mediaAvatar;

        public int getMediaID() {
            return mediaID;
        }

        public String getMediaName() {
            return mediaName;
        }

        public String getMediaIntroduction() {
            return mediaIntroduction;
        }

        public String getMediaAvatar() {
            return mediaAvatar;
        }
    }
}
