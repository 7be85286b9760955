/*
 * Holds one special-topic reply as plain fields read through getters. The only logic is
 * getSharePosterThumb, which falls back to a poster built from shareThumb and keeps it. Nothing in
 * these classes assigns the reply fields, so until they are filled they read as null, 0 or false.
 */
package com.pelmevex.app189411.beans;

import android.text.TextUtils;

import com.pelmevex.app189411.utils.StringsUtlis;

import java.util.List;

/**
 * A special topic: its banner, description, tag tabs, lottery link and share data.
 */
public class SubjectListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int specialID;
        private String banner;
        private String description;
        private String lotteryUrl;
        private List<String> tags;
        private String shareTitle;
        private String shareDescription;
        private String shareThumb;
        private String shareUrl;
        private String sharePosterThumb;

        public int getSpecialID() {
            return specialID;
        }

        public String getBanner() {
            return banner;
        }

        public String getDescription() {
            return description;
        }

        public String getLotteryUrl() {
            return lotteryUrl;
        }

        public List<String> getTags() {
            return tags;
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
         * Returns sharePosterThumb when it is non-empty. When it is null or "", it asks
         * StringsUtlis.initPosterThumb for one from shareThumb and writes that back, so later
         * calls reuse it. If the fallback itself comes back empty, every call repeats it.
         */
        public String getSharePosterThumb() {
            if (TextUtils.isEmpty(sharePosterThumb)) {
                sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
            }
            return sharePosterThumb;
        }
    }
}
