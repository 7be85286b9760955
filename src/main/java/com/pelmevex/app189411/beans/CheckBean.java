/*
 * Holds a reply whose data object carries a list of keyword entries, each with a title, a keyword
 * and an out link. The getters only read fields, and on an object that was never filled, data is
 * null.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * Hot search keywords.
 */
public class CheckBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private String keyword;
            private String outLink;

            public String getTitle() {
                return title;
            }

            public String getKeyword() {
                return keyword;
            }

            public String getOutLink() {
                return outLink;
            }
        }
    }
}
