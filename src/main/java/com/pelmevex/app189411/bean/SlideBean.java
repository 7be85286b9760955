/*
 * Holds one banner slide as read-only strings: its own id, the content_id and type of the content
 * it points to, a title, a thumbnail url and an outlink.
 */
package com.pelmevex.app189411.bean;

/**
 * Home banner slide: target id and type, title, image and optional outlink.
 */
public class SlideBean {
    private String id;
    private String content_id;
    private String type;
    private String title;
    private String thumb;
    private String outlink;

    public String getId() {
        return id;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getOutlink() {
        return outlink;
    }
}
