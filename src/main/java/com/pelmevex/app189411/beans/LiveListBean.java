/*
 * Parsed list of live broadcasts. Each entry holds a content ID, type, title, image, live status
 * text, time, visit and comment counts, a link and share fields. getSharePosterThumb derives and
 * caches a poster image from shareThumb when none came. getShareBean bundles the share fields and
 * that poster into a ShareBean whenever shareUrl has text.
 */
package com.pelmevex.app189411.beans;

import android.text.TextUtils;

import com.pelmevex.app189411.utils.StringsUtlis;

import java.util.List;

/**
 * Live broadcasts with their status.
 */
public class LiveListBean {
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
            private int contentID;
            private int type;
            private String title;
            private String thumb;
            /**
             * liveStatus is text as received; it is not matched against a fixed set here.
             */
            private String liveStatus;
            private String time;
            private int visits;
            private int numberOfComments;
            private String outLink;
            private String shareTitle;
            private String shareDescription;
            private String shareThumb;
            private String shareUrl;
            private String sharePosterThumb;
            private ShareBean shareBean;

            public int getContentID() {
                return contentID;
            }

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public String getLiveStatus() {
                return liveStatus;
            }

            public String getTime() {
                return time;
            }

            public int getVisits() {
                return visits;
            }

            public int getNumberOfComments() {
                return numberOfComments;
            }

            public String getOutLink() {
                return outLink;
            }

            public String getSharePosterThumb() {
                // A blank or missing poster is derived from shareThumb and stored for later calls.
                // When derivation yields empty text, each call tries again.
                if (TextUtils.isEmpty(sharePosterThumb)) {
                    sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
                }
                return sharePosterThumb;
            }

            public ShareBean getShareBean() {
                // Calling twice gives two distinct ShareBean objects with equal contents. Without
                // a shareUrl, the stored field is returned, which is null unless it was parsed in.
                if (!TextUtils.isEmpty(shareUrl)) {
                    shareBean = new ShareBean(shareTitle, shareDescription, shareThumb,
                            shareUrl, getSharePosterThumb());
                }
                return shareBean;
            }
        }
    }
}
