/*
 * Holds a reply whose data is a list of categories, each with its name and its news items. A news
 * item carries its content ID, int type, view count, title and share fields. Unlike the other
 * beans with share data, it builds no ShareBean; its only logic is getSharePosterThumb.
 */
package com.pelmevex.app189411.beans;

import android.text.TextUtils;

import com.pelmevex.app189411.utils.StringsUtlis;

import java.util.List;

/**
 * The articles of one e-paper issue, grouped by category.
 */
public class EpaperNwesListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String categoryName;
        private List<NewsBean> news;

        public String getCategoryName() {
            return categoryName;
        }

        public List<NewsBean> getNews() {
            return news;
        }

        public static class NewsBean {
            private int contentID;
            private int type;
            private int views;
            private String title;
            private String shareTitle;
            private String shareDescription;
            private String shareThumb;
            private String shareUrl;
            private String sharePosterThumb;

            public int getContentID() {
                return contentID;
            }

            public int getType() {
                return type;
            }

            public int getViews() {
                return views;
            }

            public String getTitle() {
                return title;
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
             * When sharePosterThumb is null or empty, it is set to
             * StringsUtlis.initPosterThumb(shareThumb) and returned. The stored value is reused
             * afterwards, while an empty result leads to a new attempt on the next call.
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
