package com.pelmevex.app189411.bean;

/**
 * Floating pop-up ad: image and target url.
 */
public class PopBean {
    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
