/*
 * Holds one of the user's threads and always reports item_gd_bbs as its layout, unlike BBSBean,
 * which lets its layout change; getId returns the thread id.
 */
package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

/**
 * One of the signed-in user's forum threads, shown as a scrolling-forum row.
 */
public class BBSMyBean extends TypeBean {
    private String tid;
    private String subject;
    private String author;
    private String avatar;
    /**
     * Times and counts are held as strings, so any sorting or arithmetic on them needs parsing
     * first.
     */
    private String pub_time;
    private String total_replies;
    private String total_views;

    @Override
    public int getApiType() {
        return R.layout.item_gd_bbs;
    }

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

    public String getPub_time() {
        return pub_time;
    }

    public String getTotal_replies() {
        return total_replies;
    }

    public String getTotal_views() {
        return total_views;
    }
}
