/*
 * Holds a comment page reply: its retcode string, a PlCountBean with the counters and a list of
 * PlBean comments, all read-only.
 */
package com.pelmevex.app189411.bean;

import java.util.List;

/**
 * Comment page: counters and the comments.
 */
public class PlBaseBean {
    private String retcode;
    private PlCountBean count;
    private List<PlBean> data;

    public String getRetcode() {
        return retcode;
    }

    public PlCountBean getCount() {
        return count;
    }

    public List<PlBean> getData() {
        return data;
    }
}
