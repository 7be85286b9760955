/*
 * Parsed single live broadcast: data holds a title, an image and a media string.
 */
package com.pelmevex.app189411.beans;

/**
 * One live broadcast.
 */
public class LiveBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Any field absent from the reply stays null.
         */
        private String title;
        private String thumb;
        private String media;

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getMedia() {
            return media;
        }
    }
}
