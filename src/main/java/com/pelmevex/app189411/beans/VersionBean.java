/*
 * Holds the app configuration reply: look flags, the Android update entry, one floating ad, a list
 * of splash-screen ads and the home header style. The two ad classes share the same shape and
 * logic. getSharePosterThumb fills a missing poster from shareThumb and caches it, and
 * getShareBean packs the share fields plus that poster into a ShareBean whenever shareUrl is set.
 * Everything else is plain fields read through getters.
 */
package com.pelmevex.app189411.beans;

import android.text.TextUtils;

import com.pelmevex.app189411.utils.StringsUtlis;

import java.util.List;

/**
 * App configuration from version/info: the Android update, splash and floating ads, home style and
 * look flags.
 */
public class VersionBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean isBlack;
        private boolean red;
        private boolean appH5Remote;
        private boolean hideSharePoster;
        private AndroidVersionBean androidVersion;
        private FloatADBean floatAD;
        private List<OpenScreenADBean> openScreenADs;
        private HomeStyleBean homeStyle;

        /**
         * Returns the isBlack field; the getter name carries is twice.
         */
        public boolean isIsBlack() {
            return isBlack;
        }

        public boolean isRed() {
            return red;
        }

        public boolean isAppH5Remote() {
            return appH5Remote;
        }

        public boolean isHideSharePoster() {
            return hideSharePoster;
        }

        public AndroidVersionBean getAndroidVersion() {
            return androidVersion;
        }

        public FloatADBean getFloatAD() {
            return floatAD;
        }

        public List<OpenScreenADBean> getOpenScreenADs() {
            return openScreenADs;
        }

        public HomeStyleBean getHomeStyle() {
            return homeStyle;
        }

        /**
         * The update entry: a version string, notes, a download address and two flags. Nothing in
         * this class compares the version with anything.
         */
        public static class AndroidVersionBean {
            private String version;
            private String content;
            private String downLoadUrl;
            private boolean forceUpdate;
            private boolean showProgress;

            public String getVersion() {
                return version;
            }

            public String getContent() {
                return content;
            }

            public String getDownLoadUrl() {
                return downLoadUrl;
            }

            public boolean isForceUpdate() {
                return forceUpdate;
            }

            public boolean isShowProgress() {
                return showProgress;
            }
        }

        public static class FloatADBean {
            private String thumb;
            private String outLink;
            private String shareTitle;
            private String shareDescription;
            private String shareThumb;
            private String shareUrl;
            private String sharePosterThumb;
            private ShareBean shareBean;

            public String getThumb() {
                return thumb;
            }

            public String getOutLink() {
                return outLink;
            }

            /**
             * Returns sharePosterThumb, first filling it from
             * StringsUtlis.initPosterThumb(shareThumb) when it is null or empty. The result is
             * stored, so the fallback runs once unless it returns empty.
             */
            public String getSharePosterThumb() {
                if (TextUtils.isEmpty(sharePosterThumb)) {
                    sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
                }
                return sharePosterThumb;
            }

            /**
             * Builds a fresh ShareBean on every call while shareUrl is non-empty, replacing the
             * stored one, so the result always reflects the current share fields. When shareUrl is
             * null or empty, it returns the stored shareBean unchanged, which is null unless
             * something set it. The call also fills sharePosterThumb as a side effect through
             * getSharePosterThumb.
             */
            public ShareBean getShareBean() {
                if (!TextUtils.isEmpty(shareUrl)) {
                    shareBean = new ShareBean(shareTitle, shareDescription, shareThumb,
                            shareUrl, getSharePosterThumb());
                }
                return shareBean;
            }
        }

        public static class OpenScreenADBean {
            private String thumb;
            private String outLink;
            private String shareTitle;
            private String shareDescription;
            private String shareThumb;
            private String shareUrl;
            private String sharePosterThumb;
            private ShareBean shareBean;

            public String getThumb() {
                return thumb;
            }

            public String getOutLink() {
                return outLink;
            }

            /**
             * Same fallback as FloatADBean: a null or empty sharePosterThumb is built from
             * shareThumb and kept.
             */
            public String getSharePosterThumb() {
                if (TextUtils.isEmpty(sharePosterThumb)) {
                    sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
                }
                return sharePosterThumb;
            }

            /**
             * Same rule as FloatADBean.getShareBean: a new ShareBean on each call when shareUrl is
             * non-empty, otherwise the stored field, which is null unless set.
             */
            public ShareBean getShareBean() {
                if (!TextUtils.isEmpty(shareUrl)) {
                    shareBean = new ShareBean(shareTitle, shareDescription, shareThumb,
                            shareUrl, getSharePosterThumb());
                }
                return shareBean;
            }
        }

        public static class HomeStyleBean {
            private String headBackground;

            public String getHeadBackground() {
                return headBackground;
            }
        }
    }
}
