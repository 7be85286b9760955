/*
 * Holds a data object with the post's category ID, title, content, contact person and phone, and a
 * list of attachment strings. The getters only return these fields.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * A supply-and-demand post loaded back into the release form for editing.
 */
public class FabuBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * categoryID is a primitive int, so a post without one reads 0 rather than null;
         * attachments is null when absent.
         */
        private int categoryID;
        private String title;
        private String content;
        private String contactPerson;
        private String contactTel;
        private List<String> attachments;

        public int getCategoryID() {
            return categoryID;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getContactTel() {
            return contactTel;
        }

        public List<String> getAttachments() {
            return attachments;
        }
    }
}
