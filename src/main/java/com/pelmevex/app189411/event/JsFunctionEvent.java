package com.pelmevex.app189411.event;

/**
 * Calls the page's JS function registered under name with a JSON argument.
 */
public class JsFunctionEvent {

    private String name;
    private String json;

    public JsFunctionEvent(String name, String json) {
        this.name = name;
        this.json = json;
    }

    public String getName() {
        return name;
    }

    public String getJson() {
        return json;
    }
}
