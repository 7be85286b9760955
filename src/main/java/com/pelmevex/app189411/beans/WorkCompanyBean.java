/*
 * Holds the list of the user's companies under data.list, each an id and a name; plain fields and
 * getters only.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * The user's companies to pick from when posting a job.
 */
public class WorkCompanyBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int companyID;
            private String companyName;

            /**
             * Returns 0 until the id is filled, since the field is a primitive int.
             */
            public int getCompanyID() {
                return companyID;
            }

            public String getCompanyName() {
                return companyName;
            }
        }
    }
}
