package com.pelmevex.app189411.beans;

import com.google.gson.JsonElement;

/**
 * Reply to comment/create: the message to show and the created comment, handed on to the page's JS
 * as is.
 */
public class CommentBean {
    private String message;
    private JsonElement data;

    public String getMessage() {
        return message;
    }

    public JsonElement getData() {
        return data;
    }
}
