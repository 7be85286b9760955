package com.pelmevex.app189411.bean;

/**
 * Forum banner slide: thread id, subject and image.
 */
public class BBSSlideBean {
    private String id;
    private String subject;
    private String image;

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getImage() {
        return image;
    }
}
