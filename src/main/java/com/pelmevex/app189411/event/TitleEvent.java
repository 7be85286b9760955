package com.pelmevex.app189411.event;

/**
 * The title of the page loaded in a web view.
 */
public class TitleEvent {

    private String title;

    public TitleEvent(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
