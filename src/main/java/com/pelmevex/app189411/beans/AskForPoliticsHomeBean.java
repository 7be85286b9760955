/*
 * Response model for the ask-for-politics home screen. DataBean holds three lists, and only the
 * slide show items do any work of their own: they turn their flat share fields into a ShareBean on
 * demand and fill in a poster thumbnail when none came with the data. Categories and tabs are
 * plain read-only holders.
 */
package com.pelmevex.app189411.beans;

import android.text.TextUtils;

import com.pelmevex.app189411.utils.StringsUtlis;

import java.util.List;

/**
 * Ask-for-politics home: slide show, category grid and the tabs of the list.
 */
public class AskForPoliticsHomeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AskForPoliticsSlideShowBean> askForPoliticsSlideShow;
        private List<AskForPoliticsCategoriesBean> askForPoliticsCategories;
        private List<AskForPoliticsTabsBean> askForPoliticsTabs;

        public List<AskForPoliticsSlideShowBean> getAskForPoliticsSlideShow() {
            return askForPoliticsSlideShow;
        }

        public List<AskForPoliticsCategoriesBean> getAskForPoliticsCategories() {
            return askForPoliticsCategories;
        }

        public List<AskForPoliticsTabsBean> getAskForPoliticsTabs() {
            return askForPoliticsTabs;
        }

        public static class AskForPoliticsSlideShowBean {
            private String title;
            private String thumb;
            private int type;
            private String outLink;
            private String shareTitle;
            private String shareDescription;
            private String shareThumb;
            private String shareUrl;
            private String sharePosterThumb;
            private ShareBean shareBean;

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public int getType() {
                return type;
            }

            public String getOutLink() {
                return outLink;
            }

            public String getSharePosterThumb() {
                // Lazily fills the poster thumbnail: when it is null or empty, it is derived from
                // shareThumb by StringsUtlis.initPosterThumb and stored back in the field, so
                // later calls reuse it. If the derived value is itself empty, the next call
                // derives it again.
                if (TextUtils.isEmpty(sharePosterThumb)) {
                    sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
                }
                return sharePosterThumb;
            }

            public ShareBean getShareBean() {
                // Builds a fresh ShareBean on every call when shareUrl is non-empty, replacing the
                // stored field; the poster thumbnail goes through getSharePosterThumb so it is
                // filled first. With shareUrl null or "" nothing is built and the field is
                // returned as it stands, which is null unless reflection set it.
                if (!TextUtils.isEmpty(shareUrl)) {
                    shareBean = new ShareBean(shareTitle, shareDescription, shareThumb,
                            shareUrl, getSharePosterThumb());
                }
                return shareBean;
            }
        }

        public static class AskForPoliticsCategoriesBean {
            private String cateName;
            private String icon;
            private String outLink;

            public String getCateName() {
                return cateName;
            }

            public String getIcon() {
                return icon;
            }

            public String getOutLink() {
                return outLink;
            }
        }

        public static class AskForPoliticsTabsBean {
            private String title;
            private String tag;

            public String getTitle() {
                return title;
            }

            public String getTag() {
                return tag;
            }
        }
    }
}
