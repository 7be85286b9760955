/*
 * Holds service categories: ServiceBean wraps a list of DataBean, each with a category name and a
 * serviceList of Data entries giving title, description, icon and route.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * Service categories, each with its service entries.
 */
public class ServiceBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String categoryName;
        private List<Data> serviceList;

        public String getCategoryName() {
            return categoryName;
        }

        public List<Data> getServiceList() {
            return serviceList;
        }
    }

    /**
     * Declared beside DataBean rather than inside it, so it is referred to as ServiceBean.Data; it
     * is reached through getServiceList().
     */
    public static class Data {
        private String title;
        private String description;
        private String icon;
        private String route;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }

        public String getRoute() {
            return route;
        }
    }
}
