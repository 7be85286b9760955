/*
 * Holds a channel tag as read-only strings: id, cid, title and flag.
 */
package com.pelmevex.app189411.bean;

/**
 * Channel tag; flag "0" hides it and "1" shows it.
 */
public class TypeTagBean {
    private String id;
    private String cid;
    private String title;
    /**
     * flag is stored as a String, not as a number or boolean.
     */
    private String flag;

    public String getId() {
        return id;
    }

    public String getCid() {
        return cid;
    }

    public String getTitle() {
        return title;
    }

    public String getFlag() {
        return flag;
    }
}
