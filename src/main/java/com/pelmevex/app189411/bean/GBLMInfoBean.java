/*
 * Holds the header of a column as read-only fields: a name, the host names as a list of strings,
 * an integer visit count, a category string, a thumbnail url and an introduction text.
 */
package com.pelmevex.app189411.bean;

import java.util.List;

/**
 * Radio column header: name, hosts, plays, category, cover and introduction.
 */
public class GBLMInfoBean {
    private String name;
    private List<String> hosts;
    /**
     * visits is a primitive int, so it reads 0 when no value was given.
     */
    private int visits;
    private String fenlei;
    private String thumb;
    private String content;

    public String getName() {
        return name;
    }

    public List<String> getHosts() {
        return hosts;
    }

    public int getVisits() {
        return visits;
    }

    public String getFenlei() {
        return fenlei;
    }

    public String getThumb() {
        return thumb;
    }

    public String getContent() {
        return content;
    }
}
