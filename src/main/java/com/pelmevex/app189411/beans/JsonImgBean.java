package com.pelmevex.app189411.beans;

/**
 * One uploaded image of a post, sent in the post's JSON (fastjson reads the getters).
 */
public class JsonImgBean {
    private String url;
    private int w;
    private int h;

    public JsonImgBean(String url, int w, int h) {
        this.url = url;
        this.w = w;
        this.h = h;
    }

    public String getUrl() {
        return url;
    }

    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }
}
