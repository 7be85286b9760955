/*
 * Politician list reply: under data, an untyped list of entries and a banner string.
 */
package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Politician list reply with its banner.
 */
public class LdjData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Entries stay untyped Objects.
         */
        private List<Object> list;
        private String banner;

        public List<Object> getList() {
            return list;
        }

        public String getBanner() {
            return banner;
        }
    }
}
