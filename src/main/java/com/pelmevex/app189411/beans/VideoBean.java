/*
 * Holds one video's title and media address plus a list of related videos, each with a content id,
 * title and thumb. Plain fields and getters only.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * One video with its related videos.
 */
public class VideoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String media;
        private List<RelevantVideosBean> relevantVideos;

        public String getTitle() {
            return title;
        }

        public String getMedia() {
            return media;
        }

        /**
         * Returns the stored list itself, null if never filled, so callers should check it before
         * iterating.
         */
        public List<RelevantVideosBean> getRelevantVideos() {
            return relevantVideos;
        }

        public static class RelevantVideosBean {
            private int contentID;
            private String title;
            private String thumb;

            public int getContentID() {
                return contentID;
            }

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }
        }
    }
}
