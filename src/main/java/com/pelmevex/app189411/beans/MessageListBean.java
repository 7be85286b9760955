/*
 * Parsed message list: each entry holds an ID, title, content, time, link, sender name and avatar,
 * and a read flag.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * The user's system or user messages.
 */
public class MessageListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * messageID is kept as a string as received, unlike the int content IDs of the list
             * beans in this package.
             */
            private String messageID;
            private String title;
            private String content;
            private String time;
            private String url;
            private String senderNickname;
            private String senderAvatar;
            /**
             * read is false when the reply omits it, so isRead reports false for such a message.
             */
            private boolean read;

            public String getMessageID() {
                return messageID;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getTime() {
                return time;
            }

            public String getUrl() {
                return url;
            }

            public String getSenderNickname() {
                return senderNickname;
            }

            public String getSenderAvatar() {
                return senderAvatar;
            }

            public boolean isRead() {
                return read;
            }
        }
    }
}
