/*
 * Holds a data object with the list of child categories. Each child has a display name, a numeric
 * cid and an out link, and the getters only return the stored fields.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * A channel with its child categories, shown as tabs.
 */
public class CooperationBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ChildrenBean> children;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            private String cateName;
            /**
             * cid is a primitive, so a child without one reads 0.
             */
            private int cid;
            private String outLink;

            public String getCateName() {
                return cateName;
            }

            public int getCid() {
                return cid;
            }

            public String getOutLink() {
                return outLink;
            }
        }
    }
}
