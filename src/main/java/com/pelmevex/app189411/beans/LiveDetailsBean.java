/*
 * Parsed radio live show: data holds the show's category ID, title, image, media, hosts, fm and
 * visit count.
 */
package com.pelmevex.app189411.beans;

/**
 * One radio live show.
 */
public class LiveDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int radioCategoryID;
        private String title;
        private String thumb;
        private String media;
        /**
         * hosts is one string as received and is not split into names here.
         */
        private String hosts;
        private String fm;
        /**
         * The int fields, radioCategoryID and visits, read as 0 when missing.
         */
        private int visits;

        public int getRadioCategoryID() {
            return radioCategoryID;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getMedia() {
            return media;
        }

        public String getHosts() {
            return hosts;
        }

        public String getFm() {
            return fm;
        }

        public int getVisits() {
            return visits;
        }
    }
}
