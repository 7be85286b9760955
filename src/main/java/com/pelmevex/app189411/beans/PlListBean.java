/*
 * Holds one page of comments as a read-only tree: PlListBean wraps a DataBean with the total count
 * and a list of ListBean comments, each carrying its own list of ReplyItemsBean replies. Fields
 * have no setters or constructors, so they stay null or 0 until filled by reflection, and the
 * getters return the stored lists themselves, not copies.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * A page of comments with their replies, and the total comment count.
 */
public class PlListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Read apart from list, so it is not tied to list.size(); a page may hold fewer comments
         * than this total.
         */
        private int totalCount;
        private List<ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int contentID;
            private int fromUserID;
            private String nickname;
            private String avatar;
            /**
             * Kept as a String; nothing here parses it, so its format is whatever the reply
             * carries.
             */
            private String time;
            private String IPLocation;
            private String content;
            /**
             * Replies sit under their top-level comment; ReplyItemsBean has no list of its own, so
             * nesting stops at one level.
             */
            private List<ReplyItemsBean> replyItems;

            public int getContentID() {
                return contentID;
            }

            public int getFromUserID() {
                return fromUserID;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getTime() {
                return time;
            }

            public String getIPLocation() {
                return IPLocation;
            }

            public String getContent() {
                return content;
            }

            public List<ReplyItemsBean> getReplyItems() {
                return replyItems;
            }

            public static class ReplyItemsBean {
                private int contentID;
                private int fromUserID;
                private String nickname;
                /**
                 * The only field ReplyItemsBean has that ListBean lacks.
                 */
                private String toNickname;
                private String avatar;
                private String time;
                private String IPLocation;
                private String content;

                public int getContentID() {
                    return contentID;
                }

                public int getFromUserID() {
                    return fromUserID;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getToNickname() {
                    return toNickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getTime() {
                    return time;
                }

                public String getIPLocation() {
                    return IPLocation;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
