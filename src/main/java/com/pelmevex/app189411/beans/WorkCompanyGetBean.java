/*
 * Holds one company: its id, name, image list, a numeric status with its display text, and the
 * review remark. All are plain fields, returned as stored.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * One company of the user with its review status.
 */
public class WorkCompanyGetBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int companyID;
        private String companyName;
        private List<String> images;
        private int status;
        private String statusCN;
        private String auditContent;

        public int getCompanyID() {
            return companyID;
        }

        public String getCompanyName() {
            return companyName;
        }

        public List<String> getImages() {
            return images;
        }

        /**
         * Only the number is held here; this class defines no meaning for its values, and statusCN
         * carries the text shown beside it.
         */
        public int getStatus() {
            return status;
        }

        public String getStatusCN() {
            return statusCN;
        }

        public String getAuditContent() {
            return auditContent;
        }
    }
}
