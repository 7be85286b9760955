/*
 * Response model for one ask-for-politics category: a status code plus a DataBean holding the
 * category's thread statistics and its sub-category tabs. Fields have getters only and are set by
 * reflection, and code defaults to 0 when absent.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * One ask-for-politics category: its thread counts and its sub-category tabs.
 */
public class CategoryInfoBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ThreadClassInfoBean threadClassInfo;
        private List<AskForPoliticsCategoriesBean> askForPoliticsCategories;

        public ThreadClassInfoBean getThreadClassInfo() {
            return threadClassInfo;
        }

        public List<AskForPoliticsCategoriesBean> getAskForPoliticsCategories() {
            return askForPoliticsCategories;
        }

        public static class ThreadClassInfoBean {
            private String name;
            private int numberOfThread;
            /**
             * This is a String while numberOfThread is an int, and this class neither parses it
             * nor computes it from the count.
             */
            private String percentage;

            public String getName() {
                return name;
            }

            public int getNumberOfThread() {
                return numberOfThread;
            }

            public String getPercentage() {
                return percentage;
            }
        }

        /**
         * Each entry holds only a title and a tag, the same shape as AskForPoliticsTabsBean rather
         * than the category shape in AskForPoliticsHomeBean.
         */
        public static class AskForPoliticsCategoriesBean {
            private String title;
            private String tag;

            public String getTitle() {
                return title;
            }

            public String getTag() {
                return tag;
            }
        }
    }
}
