package com.pelmevex.app189411.event;

/**
 * Asks the visible list on the home screen to scroll back to the top and refresh.
 */
public class ListRefreshEvent {

    private int type;

    public ListRefreshEvent(int type) {
        this.type = type;
    }
}
