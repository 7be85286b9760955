package com.pelmevex.app189411.event;

/**
 * Asks for the floating radio window, with the position of the playing channel.
 */
public class FloatLayoutEvent {

    private int position;

    public FloatLayoutEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
