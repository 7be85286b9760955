/*
 * Describes one subject: its title, visit and reply counts, id and recommendation count. It is a
 * plain holder, not a TypeBean, so it has no view type or item id of its own.
 */
package com.pelmevex.app189411.bean;

public class SubjectBean {
    private String title;
    private int total_visit;
    private int total_reply;
    /**
     * The id is a String while the counts are ints, which stay 0 when never set.
     */
    private String tid;
    private int recommends;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal_visit() {
        return total_visit;
    }

    public void setTotal_visit(int total_visit) {
        this.total_visit = total_visit;
    }

    public int getTotal_reply() {
        return total_reply;
    }

    public void setTotal_reply(int total_reply) {
        this.total_reply = total_reply;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getRecommends() {
        return recommends;
    }

    public void setRecommends(int recommends) {
        this.recommends = recommends;
    }
}
