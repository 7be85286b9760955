/*
 * Response model for a radio show category page: DataBean pairs the category header with the
 * programme list. Programme items resemble the short-audio items but have start and end times in
 * place of date and visits. Their settable play flag is their only mutable state, and everything
 * else has getters only and is set by reflection.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * One radio show category with its programme list.
 */
public class AudioShowListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private AudioCategoryBean audioCategory;
        private List<ListBean> list;

        public AudioCategoryBean getAudioCategory() {
            return audioCategory;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Unlike the header in AudioDetailsBean, this one has no description, only details.
         */
        public static class AudioCategoryBean {
            private String categoryName;
            private String thumb;
            private String details;

            public String getCategoryName() {
                return categoryName;
            }

            public String getThumb() {
                return thumb;
            }

            public String getDetails() {
                return details;
            }
        }

        public static class ListBean {
            /**
             * A missing id reads as 0, since the field is a primitive int.
             */
            private int contentID;
            private String title;
            private String thumb;
            private String media;
            private String time;
            /**
             * Start and end times are Strings, so no ordering or range check is made between them
             * here.
             */
            private String startTime;
            private String endTime;
            private String shareTitle;
            private String shareDescription;
            private String shareThumb;
            private String shareUrl;
            /**
             * Returned as received, without the shareThumb fallback used in
             * AskForPoliticsHomeBean.
             */
            private String sharePosterThumb;
            /**
             * Settable after parsing; it starts false and this class never changes it itself.
             */
            private boolean play;

            public int getContentID() {
                return contentID;
            }

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public String getMedia() {
                return media;
            }

            public String getTime() {
                return time;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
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

            public String getSharePosterThumb() {
                return sharePosterThumb;
            }

            public boolean isPlay() {
                return play;
            }

            public void setPlay(boolean play) {
                this.play = play;
            }
        }
    }
}
