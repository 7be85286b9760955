/*
 * Pairs a ClickableSpan with the start and end offsets it should cover; all three are set once in
 * the constructor and only read afterwards.
 */
package com.pelmevex.app189411.datas;

import android.text.style.ClickableSpan;

/**
 * Clickable span with the text range it covers.
 */
public class BaseClick {
    private int start;
    /**
     * End of the covered range, stored as given without comparing it to start.
     */
    private int ent;
    private ClickableSpan clickableSpan;

    public BaseClick(int start, int ent, ClickableSpan clickableSpan) {
        this.start = start;
        this.ent = ent;
        this.clickableSpan = clickableSpan;
    }

    public int getStart() {
        return start;
    }

    public int getEnt() {
        return ent;
    }

    public ClickableSpan getClickableSpan() {
        return clickableSpan;
    }
}
