/*
 * Holds job categories; data is the list itself, each entry an id and a name read through plain
 * getters.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * Job categories.
 */
public class WorkJobAddCategoryBean {
    private List<Category> data;

    /**
     * Returns the stored list itself; null if never filled.
     */
    public List<Category> getData() {
        return data;
    }

    public static class Category {
        private int categoryID;
        private String categoryName;

        public int getCategoryID() {
            return categoryID;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
