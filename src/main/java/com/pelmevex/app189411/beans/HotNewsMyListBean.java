/*
 * Parsed list of the user's own hot-news reports. Each entry carries display fields (title,
 * source, emotion and time), a link and four share fields. These share fields are plain getters:
 * this class builds no ShareBean and derives no poster image.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * The user's own hot-news reports.
 */
public class HotNewsMyListBean {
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
            private String title;
            private String source;
            /**
             * emotion is text as received; it is not matched against a fixed set here.
             */
            private String emotion;
            private String time;
            /**
             * outLink and shareUrl are separate fields, and neither is filled from the other here.
             */
            private String outLink;
            private String shareTitle;
            private String shareDescription;
            private String shareThumb;
            private String shareUrl;

            public String getTitle() {
                return title;
            }

            public String getSource() {
                return source;
            }

            public String getEmotion() {
                return emotion;
            }

            public String getTime() {
                return time;
            }

            public String getOutLink() {
                return outLink;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public String getShareDescription() {
                return shareDescription;
            }

            public String getShareThumb() {
                return shareThumb;
            }

            public String getShareUrl() {
                return shareUrl;
            }
        }
    }
}
