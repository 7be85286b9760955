/*
 * Holds a list of TV channels; here data is the list itself rather than an object wrapping one.
 * Each channel carries two stream addresses, its show categories and share fields. bl has a
 * setter, so the selected flag can be moved between held channels, and getSharePosterThumb fills a
 * missing poster from shareThumb.
 */
package com.pelmevex.app189411.beans;

import android.text.TextUtils;

import com.pelmevex.app189411.utils.StringsUtlis;

import java.util.List;

/**
 * TV channels with their live streams, share data and show categories; bl marks the selected
 * channel.
 */
public class TvHomeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int tvChannelID;
        private String channelName;
        private String thumb;
        private String liveStreaming;
        private String liveStreamingM3U8;
        private boolean bl;
        private List<TvShowCategoriesBean> tvShowCategories;
        private String shareTitle;
        private String shareDescription;
        private String shareThumb;
        private String shareUrl;
        private String sharePosterThumb;

        public int getTvChannelID() {
            return tvChannelID;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getThumb() {
            return thumb;
        }

        public String getLiveStreaming() {
            return liveStreaming;
        }

        public String getLiveStreamingM3U8() {
            return liveStreamingM3U8;
        }

        public boolean isBl() {
            return bl;
        }

        /**
         * Sets the flag on this channel only; nothing here clears it on the others, so a caller
         * marking a new channel must reset the old one itself.
         */
        public void setBl(boolean bl) {
            this.bl = bl;
        }

        public List<TvShowCategoriesBean> getTvShowCategories() {
            return tvShowCategories;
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
         * When sharePosterThumb is null or empty, builds one from shareThumb through
         * StringsUtlis.initPosterThumb and stores it for later calls.
         */
        public String getSharePosterThumb() {
            if (TextUtils.isEmpty(sharePosterThumb)) {
                sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
            }
            return sharePosterThumb;
        }

        /**
         * One show of the channel; latestContentID is a primitive int, so it reads 0 until filled.
         */
        public static class TvShowCategoriesBean {
            private int latestContentID;
            private String tvShowName;
            private String thumb;

            public int getLatestContentID() {
                return latestContentID;
            }

            public String getTvShowName() {
                return tvShowName;
            }

            public String getThumb() {
                return thumb;
            }
        }
    }
}
