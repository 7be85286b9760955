/*
 * Parsed forum home navigation reply: a code and a list of icons, each with an id, a fid, a title
 * and an image.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * Forum home navigation icons, each opening one forum.
 */
public class ForumNavigationData {
    private int code;
    private List<Navigation> data;

    public int getCode() {
        return code;
    }

    public List<Navigation> getData() {
        return data;
    }

    public static class Navigation {
        private int id;
        /**
         * fid is kept apart from id; the two are separate values in the reply and neither is
         * derived from the other here.
         */
        private int fid;
        private String title;
        private String thumb;

        public int getId() {
            return id;
        }

        public int getFid() {
            return fid;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
