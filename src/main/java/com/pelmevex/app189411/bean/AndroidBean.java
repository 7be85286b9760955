package com.pelmevex.app189411.bean;

/**
 * Android entry of a version reply: version code, update title and notes, and the apk url.
 */
public class AndroidBean {
    private String version;
    private String title;
    private String content;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
