package com.pelmevex.app189411.beans;

/**
 * The user's role in the jobs section.
 */
public class WorkUserBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean company;

        public boolean isCompany() {
            return company;
        }
    }
}
