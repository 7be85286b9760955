/*
 * Holds an originalID and a path as plain string properties with getters and setters, without
 * defaults or validation.
 */
package com.pelmevex.app189411.beans;

public class WXMiniOutlinkBean {

    private String originalID;
    private String path;

    public String getOriginalID() {
        return originalID;
    }

    public void setOriginalID(String originalID) {
        this.originalID = originalID;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
