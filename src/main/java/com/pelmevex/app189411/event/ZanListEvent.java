package com.pelmevex.app189411.event;

/**
 * The content id that was liked, so lists can update their like count.
 */
public class ZanListEvent {

    private int id;

    public ZanListEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
