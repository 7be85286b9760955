/*
 * Card wallet reply: a list of cards, each with a numeric id, title, business name and link, an
 * expiry time string and a used flag.
 */
package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Card wallet reply.
 */
public class KbData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String business;
        private String business_url;
        private String invalid_time;
        /**
         * Held as an int rather than a boolean, so callers compare it with a number; it is 0 if
         * never set.
         */
        private int used;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBusiness() {
            return business;
        }

        public String getBusiness_url() {
            return business_url;
        }

        public String getInvalid_time() {
            return invalid_time;
        }

        public int getUsed() {
            return used;
        }
    }
}
