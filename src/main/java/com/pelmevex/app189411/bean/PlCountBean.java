/*
 * Holds two totals, posts and topics. It is a TypeBean but reports a constant type of 0 instead of
 * a layout resource.
 */
package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.impl.main.TypeBean;

public class PlCountBean extends TypeBean {
    private int total_post;
    private int total_topic;

    @Override
    public int getApiType() {
        return 0;
    }

    public int getTotal_post() {
        return total_post;
    }

    public void setTotal_post(int total_post) {
        this.total_post = total_post;
    }

    public int getTotal_topic() {
        return total_topic;
    }

    public void setTotal_topic(int total_topic) {
        this.total_topic = total_topic;
    }
}
