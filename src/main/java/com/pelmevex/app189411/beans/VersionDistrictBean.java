/*
 * Holds the district found for a location: a reply code next to data, whose cid, cateName and
 * fullName are read through plain getters.
 */
package com.pelmevex.app189411.beans;

/**
 * The district (county channel) found for the device's location.
 */
public class VersionDistrictBean {
    /**
     * Reply status kept beside data; this class does not interpret it, and it reads 0 until
     * filled.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int cid;
        private String cateName;
        private String fullName;

        public int getCid() {
            return cid;
        }

        public String getCateName() {
            return cateName;
        }

        public String getFullName() {
            return fullName;
        }
    }
}
