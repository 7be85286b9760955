package com.pelmevex.app189411.event;

/**
 * Text a page offers for voice broadcast: its title and the content to read.
 */
public class BroadcastEvent {

    private String title;
    private String content;

    public BroadcastEvent(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
