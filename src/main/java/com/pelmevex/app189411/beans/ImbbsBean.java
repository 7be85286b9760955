/*
 * Parsed list of the user's forum posts; each entry holds display fields, a review status text in
 * statusCN and share fields. getSharePosterThumb derives the poster image from shareThumb through
 * StringsUtlis.initPosterThumb and caches it. getShareBean packs the share fields and that poster
 * into a ShareBean when a share URL is present.
 */
package com.pelmevex.app189411.beans;

import android.text.TextUtils;

import com.pelmevex.app189411.utils.StringsUtlis;

import java.util.List;

/**
 * The user's forum posts with their review status.
 */
public class ImbbsBean {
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
            private int views;
            private String title;
            private String thumb;
            private String time;
            private String categoryName;
            private String statusCN;
            private String shareTitle;
            private String shareDescription;
            private String shareThumb;
            private String shareUrl;
            /**
             * Filled by getSharePosterThumb when the reply left it absent or empty.
             */
            private String sharePosterThumb;
            private ShareBean shareBean;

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

            public String getThumb() {
                return thumb;
            }

            public String getTime() {
                return time;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getStatusCN() {
                return statusCN;
            }

            public String getSharePosterThumb() {
                // TextUtils.isEmpty treats null and "" alike, so a poster that is missing or blank
                // in the reply is derived. If the derived value is itself empty, the call repeats
                // on the next read.
                if (TextUtils.isEmpty(sharePosterThumb)) {
                    sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
                }
                return sharePosterThumb;
            }

            public ShareBean getShareBean() {
                // While shareUrl is non-empty, a new ShareBean replaces the field on every call.
                // With no shareUrl, the field is returned as it stands, which is null unless
                // parsing filled it.
                if (!TextUtils.isEmpty(shareUrl)) {
                    shareBean = new ShareBean(shareTitle, shareDescription, shareThumb,
                            shareUrl, getSharePosterThumb());
                }
                return shareBean;
            }
        }
    }
}
