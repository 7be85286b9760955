package com.pelmevex.app189411.beans;

/**
 * Reply to deleting a supply-and-demand post.
 */
public class DeleteBean {
    private String message;

    public String getMessage() {
        return message;
    }
}
