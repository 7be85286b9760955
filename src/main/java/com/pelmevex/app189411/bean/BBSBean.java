/*
 * Holds one forum thread from a list reply and tells the list which row layout to use; its id is
 * the thread id.
 */
package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

/**
 * Forum thread row; its api type picks the row layout and may be changed before adding.
 */
public class BBSBean extends TypeBean {
    /**
     * Serializers such as Gson skip transient fields, so parsing a reply never sets this; it stays
     * item_iv1 until setApiType changes it.
     */
    private transient int apiType = R.layout.item_iv1;
    private String tid;
    private String subject;
    private String author;
    private String avatar;
    private String image;
    private String time;
    private String views;
    private String replies;

    @Override
    public int getApiType() {
        return apiType;
    }

    public void setApiType(int apiType) {
        this.apiType = apiType;
    }

    /**
     * getId and getTid return the same tid, so either serves as the key for the thread.
     */
    @Override
    public String getId() {
        return tid;
    }

    public String getTid() {
        return tid;
    }

    public String getSubject() {
        return subject;
    }

    public String getAuthor() {
        return author;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getImage() {
        return image;
    }

    public String getTime() {
        return time;
    }

    public String getViews() {
        return views;
    }

    public String getReplies() {
        return replies;
    }
}
