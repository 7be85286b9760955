/*
 * Holds a data object with the share title, description, thumb, URL and poster thumb. Every getter
 * returns its stored field except the poster thumb one.
 */
package com.pelmevex.app189411.beans;

import android.text.TextUtils;

import com.pelmevex.app189411.utils.StringsUtlis;

/**
 * Share data of a list screen.
 */
public class ExtraInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String shareTitle;
        private String shareDescription;
        private String shareThumb;
        private String shareUrl;
        private String sharePosterThumb;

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
         * A null or empty poster thumb is derived from shareThumb by StringsUtlis.initPosterThumb
         * and written back, so it is reused on later calls.
         */
        public String getSharePosterThumb() {
            if (TextUtils.isEmpty(sharePosterThumb)) {
                sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
            }
            return sharePosterThumb;
        }
    }
}
