package com.pelmevex.app189411.event;

/**
 * The comment count a page reports.
 */
public class TvCountEvent {

    private String count;

    public TvCountEvent(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }
}
