package com.pelmevex.app189411.bean;

/**
 * Forum thread detail as shared from the thread page.
 */
public class BBSDetailBean {
    private String tid;
    private String subject;
    private String avatar;

    public String getTid() {
        return tid;
    }

    public String getSubject() {
        return subject;
    }

    public String getAvatar() {
        return avatar;
    }
}
