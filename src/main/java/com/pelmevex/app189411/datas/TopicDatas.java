/*
 * Topic list reply: a list of topics, each with an id, title, thumbnail and star value, all read
 * through getters.
 */
package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Topic list reply.
 */
public class TopicDatas {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String title;
        private String thumb;
        /**
         * Star value kept as a String, so it needs a parse before use as a number.
         */
        private String star;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getStar() {
            return star;
        }
    }
}
