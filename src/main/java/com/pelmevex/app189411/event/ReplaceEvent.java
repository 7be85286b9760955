package com.pelmevex.app189411.event;

/**
 * A topic picked for a post: its title and id.
 */
public class ReplaceEvent {

    private String title;
    private String id;

    public ReplaceEvent(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
