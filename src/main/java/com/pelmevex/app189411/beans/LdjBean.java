/*
 * Parsed leader list reply: one banner image string plus a list of entries, each a name, position
 * and avatar image.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * Leader list with its banner image.
 */
public class LdjBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * banner belongs to the whole list rather than to any entry, so it is read once from data.
         */
        private String banner;
        private List<ListBean> list;

        public String getBanner() {
            return banner;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String name;
            private String position;
            private String avatar;

            public String getName() {
                return name;
            }

            public String getPosition() {
                return position;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
