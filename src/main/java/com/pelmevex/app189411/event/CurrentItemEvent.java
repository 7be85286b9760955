package com.pelmevex.app189411.event;

/**
 * Asks the home screen to switch to the bottom tab at index.
 */
public class CurrentItemEvent {

    private int index;

    public CurrentItemEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
