/*
 * Legacy food shop list reply: a list of shops, each with a numeric id, a title, an introduction
 * text and a logo, all exposed only through getters.
 */
package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Legacy food shop list reply.
 */
public class FoodListDatas {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * An int, so it reads 0 when never set.
         */
        private int id;
        private String title;
        private String introduce;
        private String logo;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getLogo() {
            return logo;
        }
    }
}
