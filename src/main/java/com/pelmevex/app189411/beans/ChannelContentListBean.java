/*
 * Response model for one media account menu page: DataBean wraps a single list of Content items,
 * and each Content may nest Entry links. All fields have getters only, so they are set by
 * reflection, and missing ones stay null or 0.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * Contents of one media account's menu page (short videos or TV shows with their entries).
 */
public class ChannelContentListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Content> list;

        public List<Content> getList() {
            return list;
        }
    }

    public static class Content {
        private int contentID;
        private String title;
        private String thumb;
        private String time;
        private String source;
        /**
         * Visits is an int here, while the other content beans in this package keep visits as a
         * String.
         */
        private int visits;
        /**
         * This is null or empty for items without entries.
         */
        private List<Entry> entryList;

        public int getContentID() {
            return contentID;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTime() {
            return time;
        }

        public String getSource() {
            return source;
        }

        public int getVisits() {
            return visits;
        }

        public List<Entry> getEntryList() {
            return entryList;
        }
    }

    public static class Entry {
        private String title;
        private String outLink;

        public String getTitle() {
            return title;
        }

        public String getOutLink() {
            return outLink;
        }
    }
}
