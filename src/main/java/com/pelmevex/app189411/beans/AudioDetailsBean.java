/*
 * Response model for one short-audio category page: DataBean pairs the category header with a list
 * of audio items. Each item carries playback data, display text and the flat share fields, and its
 * play flag is the only mutable state here. All other fields have getters only and can only arrive
 * by reflection.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * One short-audio category with its audio list.
 */
public class AudioDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ShortAudioCategoryBean shortAudioCategory;
        private List<ListBean> list;

        public ShortAudioCategoryBean getShortAudioCategory() {
            return shortAudioCategory;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ShortAudioCategoryBean {
            private String categoryName;
            private String thumb;
            private String description;
            private String details;

            public String getCategoryName() {
                return categoryName;
            }

            public String getThumb() {
                return thumb;
            }

            public String getDescription() {
                return description;
            }

            public String getDetails() {
                return details;
            }
        }

        public static class ListBean {
            /**
             * A primitive int, so a missing id reads as 0 rather than null.
             */
            private int contentID;
            private String title;
            private String thumb;
            private String date;
            /**
             * Visits and date are Strings, so no number or date parsing happens in this bean.
             */
            private String visits;
            private String media;
            private String time;
            private String shareTitle;
            private String shareDescription;
            private String shareThumb;
            private String shareUrl;
            /**
             * Returned as received with no fallback; the slide show bean in AskForPoliticsHomeBean
             * derives its poster from shareThumb, but this one does not.
             */
            private String sharePosterThumb;
            /**
             * The only field with a setter, so outside code can flip it after parsing; it starts
             * false and nothing in this class changes it.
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

            public String getDate() {
                return date;
            }

            public String getVisits() {
                return visits;
            }

            public String getMedia() {
                return media;
            }

            public String getTime() {
                return time;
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
