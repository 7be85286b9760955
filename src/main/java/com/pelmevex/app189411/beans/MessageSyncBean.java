package com.pelmevex.app189411.beans;

/**
 * Reply to the message sync request: how many messages the user has not read.
 */
public class MessageSyncBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int unreadCount;

        public int getUnreadCount() {
            return unreadCount;
        }
    }
}
