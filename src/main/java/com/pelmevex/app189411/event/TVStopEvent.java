package com.pelmevex.app189411.event;

/**
 * The bottom tab index now shown on the home screen; the TV page plays only on index 1.
 */
public class TVStopEvent {

    private int index;

    public TVStopEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
