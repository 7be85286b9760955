/*
 * Parsed supply-and-demand home reply. data carries a banner (title, description and phone
 * number), a grid of categories (ID, name and icon) and navigation entries, each pairing a tab
 * title with an action string. The three parts are independent, and any part missing from the
 * reply is null.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * Supply-and-demand home: the banner, the category grid and the list tabs.
 */
public class LifeServiceBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private BannerBean banner;
        private List<CategoriesBean> categories;
        private List<NavigationBean> navigation;

        public BannerBean getBanner() {
            return banner;
        }

        public List<CategoriesBean> getCategories() {
            return categories;
        }

        public List<NavigationBean> getNavigation() {
            return navigation;
        }

        public static class BannerBean {
            private String title;
            private String description;
            /**
             * tel is a string as received; it is not checked or formatted here.
             */
            private String tel;

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getTel() {
                return tel;
            }
        }

        public static class CategoriesBean {
            private int categoryID;
            private String categoryName;
            private String icon;

            public int getCategoryID() {
                return categoryID;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getIcon() {
                return icon;
            }
        }

        public static class NavigationBean {
            private String title;
            /**
             * action is kept as an opaque string; what it selects is decided by whoever reads it.
             */
            private String action;

            public String getTitle() {
                return title;
            }

            public String getAction() {
                return action;
            }
        }
    }
}
