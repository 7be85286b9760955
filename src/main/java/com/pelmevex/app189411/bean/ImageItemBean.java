package com.pelmevex.app189411.bean;

/**
 * One picture of an image set with its caption.
 */
public class ImageItemBean {
    private String url;
    private String content;

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
