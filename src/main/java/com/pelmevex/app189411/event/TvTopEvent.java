package com.pelmevex.app189411.event;

/**
 * The TV station picked at position in the station bar.
 */
public class TvTopEvent {

    private int position;

    public TvTopEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
