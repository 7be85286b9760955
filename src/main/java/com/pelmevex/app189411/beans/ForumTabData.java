/*
 * Parsed forum tab reply: a code plus a data object whose tabs list pairs each tab name with the
 * query values for that tab's list. Those values are orderBy, filter and price.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * The tabs of one forum with the query each tab lists.
 */
public class ForumTabData {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<ForumTab> tabs;

        public List<ForumTab> getTabs() {
            return tabs;
        }
    }

    public static class ForumTab {
        private String name;
        private QueryParams queryParams;

        public String getName() {
            return name;
        }

        public QueryParams getQueryParams() {
            return queryParams;
        }
    }

    /**
     * All three values are strings as received and are passed on untouched; a key missing from the
     * reply leaves its field null.
     */
    public static class QueryParams {
        private String orderBy;
        private String filter;
        private String price;

        public String getOrderBy() {
            return orderBy;
        }

        public String getFilter() {
            return filter;
        }

        public String getPrice() {
            return price;
        }
    }
}
