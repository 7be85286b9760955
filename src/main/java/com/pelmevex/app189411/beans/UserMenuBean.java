package com.pelmevex.app189411.beans;

import com.google.gson.JsonElement;

/**
 * The "my" page menu; its data list is handed on as JSON.
 */
public class UserMenuBean {
    private JsonElement data;

    public JsonElement getData() {
        return data;
    }
}
