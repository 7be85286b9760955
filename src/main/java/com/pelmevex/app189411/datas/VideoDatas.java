/*
 * Legacy video detail reply: data holds the video's URL and title plus the four share fields
 * (title, link, image, description) used to share it.
 */
package com.pelmevex.app189411.datas;

/**
 * Legacy video detail reply.
 */
public class VideoDatas {
    /**
     * Null when the reply lacks data, so callers check it before reading the URL.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;
        private String title;
        private String share_title;
        private String share_url;
        private String share_thumb;
        private String share_description;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getShare_thumb() {
            return share_thumb;
        }

        public String getShare_description() {
            return share_description;
        }
    }
}
