package com.pelmevex.app189411.event;

/**
 * Calls the page's JS function named name directly with a JSON argument.
 */
public class JsFunctionEvent2 {

    private String name;
    private String json;

    public JsFunctionEvent2(String name, String json) {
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
