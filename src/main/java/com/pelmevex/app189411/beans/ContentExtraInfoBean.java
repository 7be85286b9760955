/*
 * Holds the data object of one content item's extra info: text and media fields, view, comment and
 * like counts, three allow flags, a list of tasks and share fields. Every getter returns its
 * stored field except getSharePosterThumb, which fills the poster thumb from shareThumb when it is
 * empty and keeps the result. Each task carries a trigger type, a time requirement and an API URL.
 */
package com.pelmevex.app189411.beans;

import android.text.TextUtils;

import com.pelmevex.app189411.utils.StringsUtlis;

import java.util.List;

/**
 * Extra information of one content item: counts, what is allowed, media, reward tasks and share
 * data.
 */
public class ContentExtraInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Counts default to 0 and allow flags to false when not filled, so a missing flag reads as not
     * allowed.
     */
    public static class DataBean {
        private String title;
        private String content;
        private String thumb;
        private String media;
        private String preMovieAdverts;
        private int views;
        private int numberOfComments;
        private int numberOfLikes;
        private boolean allowComments;
        private boolean allowShare;
        private boolean allowLike;
        private String lotteryName;
        private List<TasksBean> tasks;
        private String shareType;
        private String shareTitle;
        private String shareDescription;
        private String shareThumb;
        private String shareUrl;
        private String sharePosterThumb;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getThumb() {
            return thumb;
        }

        public String getMedia() {
            return media;
        }

        public String getPreMovieAdverts() {
            return preMovieAdverts;
        }

        public int getViews() {
            return views;
        }

        public int getNumberOfComments() {
            return numberOfComments;
        }

        public int getNumberOfLikes() {
            return numberOfLikes;
        }

        public boolean isAllowComments() {
            return allowComments;
        }

        public boolean isAllowShare() {
            return allowShare;
        }

        public boolean isAllowLike() {
            return allowLike;
        }

        public String getLotteryName() {
            return lotteryName;
        }

        public List<TasksBean> getTasks() {
            return tasks;
        }

        public String getShareType() {
            return shareType;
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
         * TextUtils.isEmpty is true for both null and "", so either case derives the value from
         * shareThumb via StringsUtlis.initPosterThumb. The result is written back, so later calls
         * reuse it. If the derived value is also empty, the derivation runs again on the next
         * call.
         */
        public String getSharePosterThumb() {
            if (TextUtils.isEmpty(sharePosterThumb)) {
                sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
            }
            return sharePosterThumb;
        }

        /**
         * One task of the item; timeRequirement is 0 when not filled.
         */
        public static class TasksBean {
            private String taskTriggerType;
            private int timeRequirement;
            private String apiURL;

            public String getTaskTriggerType() {
                return taskTriggerType;
            }

            public int getTimeRequirement() {
                return timeRequirement;
            }

            public String getApiURL() {
                return apiURL;
            }
        }
    }
}
