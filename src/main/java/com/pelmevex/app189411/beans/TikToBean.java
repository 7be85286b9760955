/*
 * Holds a page of short-video items under data.list. Each ListBean carries counts, keywords, a zan
 * flag and share fields read through getters. zan is the one field with a setter, so it can be
 * changed on a held item after the reply is read. getSharePosterThumb fills a missing poster from
 * shareThumb on first use.
 */
package com.pelmevex.app189411.beans;

import android.text.TextUtils;

import com.pelmevex.app189411.utils.StringsUtlis;

import java.util.List;

/**
 * Short videos with their counts, keywords, like flag and share data.
 */
public class TikToBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        /**
         * Returns the stored list itself, not a copy; null if it was never filled.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int contentID;
            private String title;
            private String description;
            private String thumb;
            private String media;
            private String[] keywords;
            private int visits;
            private int numberOfComments;
            private int numberOfLikes;
            private boolean zan;
            private String shareTitle;
            private String shareDescription;
            private String shareThumb;
            private String shareUrl;
            private String sharePosterThumb;

            public int getContentID() {
                return contentID;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getThumb() {
                return thumb;
            }

            public String getMedia() {
                return media;
            }

            /**
             * Returns the stored array itself, so writing into it changes this item; null if never
             * filled.
             */
            public String[] getKeywords() {
                return keywords;
            }

            public int getVisits() {
                return visits;
            }

            public int getNumberOfComments() {
                return numberOfComments;
            }

            public int getNumberOfLikes() {
                return numberOfLikes;
            }

            public boolean isZan() {
                return zan;
            }

            /**
             * The only setter on the item: it changes zan in place, and isZan reads the new value
             * from then on.
             */
            public void setZan(boolean zan) {
                this.zan = zan;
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

            /**
             * When sharePosterThumb is null or empty, fills it from
             * StringsUtlis.initPosterThumb(shareThumb) and keeps the result. An empty result is
             * computed again on the next call.
             */
            public String getSharePosterThumb() {
                if (TextUtils.isEmpty(sharePosterThumb)) {
                    sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
                }
                return sharePosterThumb;
            }
        }
    }
}
