/*
 * Holds one live stream as read-only strings: its title, the stream url, a direct_images string
 * and the url, thumbnail and description used for sharing.
 */
package com.pelmevex.app189411.bean;

/**
 * Live stream detail: title, stream url, cover and share fields.
 */
public class LiveBean {
    private String title;
    private String url;
    /**
     * direct_images is a single String, not a list of images.
     */
    private String direct_images;
    private String share_url;
    private String share_thumb;
    private String share_description;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getDirect_images() {
        return direct_images;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_thumb() {
        return share_thumb;
    }

    public String getShare_description() {
        return share_description;
    }
}
