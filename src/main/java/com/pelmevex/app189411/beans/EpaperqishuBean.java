/*
 * Holds the list of issues, each with its newspaper ID and time string plus a boolean flag that
 * has a setter.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * The e-paper issues; mBoolean marks the one picked in the issue grid.
 */
public class EpaperqishuBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int newspaperID;
        private String time;
        private boolean mBoolean;

        public int getNewspaperID() {
            return newspaperID;
        }

        public String getTime() {
            return time;
        }

        public boolean ismBoolean() {
            return mBoolean;
        }

        /**
         * The flag starts false, and nothing here clears the others when one is set.
         */
        public void setmBoolean(boolean mBoolean) {
            this.mBoolean = mBoolean;
        }
    }
}
