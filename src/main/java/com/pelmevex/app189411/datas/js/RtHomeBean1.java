package com.pelmevex.app189411.datas.js;

/**
 * Push extras: what to open, its id and url.
 */
public class RtHomeBean1 {
    private String type;
    private String id;
    private String url;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
