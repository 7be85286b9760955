package com.pelmevex.app189411.event;

/**
 * A search keyword for the result lists.
 */
public class SearchsEvent {

    private String key;

    public SearchsEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
