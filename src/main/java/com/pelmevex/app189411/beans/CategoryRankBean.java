/*
 * Response model holding a status code and a flat list of departments, each with two ids, a name
 * and a reply rate; all fields are read-only.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * Ask-for-politics departments with their reply rate, used for the ranking and the department
 * pickers.
 */
public class CategoryRankBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int cid;
        private int typeID;
        private String name;
        /**
         * A whole number here, unlike the String percentage in CategoryInfoBean.
         */
        private int percentage;

        public int getCid() {
            return cid;
        }

        public int getTypeID() {
            return typeID;
        }

        public String getName() {
            return name;
        }

        public int getPercentage() {
            return percentage;
        }
    }
}
