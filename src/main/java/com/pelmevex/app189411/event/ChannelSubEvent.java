package com.pelmevex.app189411.event;

/**
 * A media account (mpID) whose subscription flag changed.
 */
public class ChannelSubEvent {

    private int id;
    private boolean subscribed;

    public ChannelSubEvent(int id, boolean subscribed) {
        this.id = id;
        this.subscribed = subscribed;
    }

    public int getId() {
        return id;
    }

    public boolean isSubscribed() {
        return subscribed;
    }
}
