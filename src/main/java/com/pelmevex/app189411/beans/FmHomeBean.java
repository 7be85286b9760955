/*
 * Holds the radio home reply as four lists under data: radio channels, radio lives, short audio
 * categories and short videos. Each channel has a name, frequency text, a live stream string and a
 * schedule of shows with start and end time strings. Only live entries have logic:
 * getSharePosterThumb fills a missing poster thumb from shareThumb, and getShareBean builds a
 * ShareBean from the share fields while shareUrl is set. Every other getter returns its stored
 * field.
 */
package com.pelmevex.app189411.beans;

import android.text.TextUtils;

import com.pelmevex.app189411.utils.StringsUtlis;

import java.util.List;

/**
 * Radio home: the channels with today's schedule, live shows, short-audio categories and short
 * videos.
 */
public class FmHomeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Each list is null when the reply lacks it.
     */
    public static class DataBean {
        private List<RadioChannelsBean> radioChannels;
        private List<RadioLivesBean> radioLives;
        private List<ShortAudioCategoriesBean> shortAudioCategories;
        private List<ShortVideoBean> shortVideo;

        public List<RadioChannelsBean> getRadioChannels() {
            return radioChannels;
        }

        public List<RadioLivesBean> getRadioLives() {
            return radioLives;
        }

        public List<ShortAudioCategoriesBean> getShortAudioCategories() {
            return shortAudioCategories;
        }

        public List<ShortVideoBean> getShortVideo() {
            return shortVideo;
        }

        public static class RadioChannelsBean {
            private String radioName;
            private String fm;
            private String liveStreaming;
            private List<TodayScheduleBean> todaySchedule;

            public String getRadioName() {
                return radioName;
            }

            public String getFm() {
                return fm;
            }

            public String getLiveStreaming() {
                return liveStreaming;
            }

            public List<TodayScheduleBean> getTodaySchedule() {
                return todaySchedule;
            }

            /**
             * One show in a channel's schedule. Start and end are kept as strings, so any time
             * comparison must parse them first.
             */
            public static class TodayScheduleBean {
                private String radioShowName;
                private String startTime;
                private String endTime;

                public String getRadioShowName() {
                    return radioShowName;
                }

                public String getStartTime() {
                    return startTime;
                }

                public String getEndTime() {
                    return endTime;
                }
            }
        }

        /**
         * A live entry; its type and liveStatus are kept as given, as an int and a string, and
         * visits and comment counts read 0 when absent.
         */
        public static class RadioLivesBean {
            private int contentID;
            private int type;
            private String title;
            private String thumb;
            private String liveStatus;
            private int visits;
            private int numberOfComments;
            private String outLink;
            /**
             * These share fields have no getters of their own; they reach callers only through
             * getShareBean.
             */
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

            public int getVisits() {
                return visits;
            }

            public int getNumberOfComments() {
                return numberOfComments;
            }

            public String getOutLink() {
                return outLink;
            }

            /**
             * A null or empty value is replaced by StringsUtlis.initPosterThumb(shareThumb) and
             * kept for later calls.
             */
            public String getSharePosterThumb() {
                if (TextUtils.isEmpty(sharePosterThumb)) {
                    sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
                }
                return sharePosterThumb;
            }

            /**
             * With a non-empty shareUrl, a fresh ShareBean is built and stored on every call.
             * Otherwise the stored one is returned, which is null if none was built. The call may
             * also fill sharePosterThumb.
             */
            public ShareBean getShareBean() {
                if (!TextUtils.isEmpty(shareUrl)) {
                    shareBean = new ShareBean(shareTitle, shareDescription, shareThumb,
                            shareUrl, getSharePosterThumb());
                }
                return shareBean;
            }
        }

        /**
         * A short audio category with its int ID, name and thumb; the getters only return them.
         */
        public static class ShortAudioCategoriesBean {
            private int categoryID;
            private String categoryName;
            private String thumb;

            public int getCategoryID() {
                return categoryID;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getThumb() {
                return thumb;
            }
        }

        /**
         * A short video item; unlike live entries, it has no share data or out link.
         */
        public static class ShortVideoBean {
            private int contentID;
            private String title;
            private String thumb;
            private int visits;
            private int numberOfComments;

            public int getContentID() {
                return contentID;
            }

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public int getVisits() {
                return visits;
            }

            public int getNumberOfComments() {
                return numberOfComments;
            }
        }
    }
}
