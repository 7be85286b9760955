/*
 * Holds a page of a show's past episodes under data.list, each with its content id, title, thumb
 * and visit count. Plain fields and getters, with no logic.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * Past episodes of a TV show.
 */
public class TvWqBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        /**
         * Returns the stored list itself; null if it was never filled.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int contentID;
            private String title;
            private String thumb;
            private int visits;

            public int getContentID() {
                return contentID;
            }

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public int getVisits() {
                return visits;
            }
        }
    }
}
