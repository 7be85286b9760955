/*
 * Comment post reply carrying only the server's message text.
 */
package com.pelmevex.app189411.datas;

/**
 * Comment post reply.
 */
public class ReplyData {
    private String message;

    public String getMessage() {
        return message;
    }
}
