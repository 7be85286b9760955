/*
 * Response model for a home page's channel tabs. Unlike most beans here, DataBean and
 * CategoriesBean have setters for most fields, so code can edit or build a channel list after
 * parsing, while the type and outLink of a category stay read-only. CategoriesBean turns itself
 * into JSON through Gson when converted to a string.
 */
package com.pelmevex.app189411.beans;

import com.google.gson.Gson;

import java.util.List;

/**
 * The channel tabs of a home page: an identifier (the version of the list) and its categories.
 */
public class ChannelBean {
    private int code;
    /**
     * Starts as an empty DataBean, so getData is non-null unless something later assigns null; its
     * own fields still start null or 0.
     */
    private DataBean data = new DataBean();

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String identifier;
        private int countiesHomeTabIndex;
        private List<CategoriesBean> categories;

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public int getCountiesHomeTabIndex() {
            return countiesHomeTabIndex;
        }

        public void setCountiesHomeTabIndex(int countiesHomeTabIndex) {
            this.countiesHomeTabIndex = countiesHomeTabIndex;
        }

        public List<CategoriesBean> getCategories() {
            return categories;
        }

        public void setCategories(List<CategoriesBean> categories) {
            this.categories = categories;
        }

        public static class CategoriesBean {
            private String cateName;
            private int cid;
            private int type;
            private String outLink;

            public String getCateName() {
                return cateName;
            }

            public void setCateName(String cateName) {
                this.cateName = cateName;
            }

            public int getCid() {
                return cid;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public int getType() {
                return type;
            }

            public String getOutLink() {
                return outLink;
            }

            /** As JSON: NewsRtFragment stores the chosen county this way. */
            @Override
            public String toString() {
                // Builds a new Gson on each call and writes out the fields; with Gson's default
                // settings, a null cateName or outLink is left out of the output.
                return new Gson().toJson(this);
            }
        }
    }
}
