/*
 * Parsed list of hot-line post categories, each an ID with a display name.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * Hot-line post categories.
 */
public class HotLineCategoryBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * categoryID is an int, so a missing key reads as 0.
         */
        private int categoryID;
        private String name;

        public int getCategoryID() {
            return categoryID;
        }

        public String getName() {
            return name;
        }
    }
}
