/*
 * Parsed forum home banner reply: a code and a list of banners, each holding a tid, title, image
 * and link.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * Forum home banner.
 */
public class ForumBannerData {
    /**
     * Status code as received; nothing in this class checks it.
     */
    private int code;
    private List<Banner> data;

    public int getCode() {
        return code;
    }

    public List<Banner> getData() {
        return data;
    }

    public static class Banner {
        private int tid;
        private String title;
        private String image;
        private String linkUrl;

        public int getTid() {
            return tid;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
