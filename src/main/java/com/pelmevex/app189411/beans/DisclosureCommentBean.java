/*
 * Holds one hot-line post for the comment screen: the author's id, name and avatar given flat
 * rather than in a nested user, plus the text, time, IP location, video, like count and flag,
 * images and an optional related report. Only RelatedReportBean has logic: getSharePosterThumb
 * fills an empty poster thumb from shareThumb and keeps it, and getShareBean builds a ShareBean
 * from the share fields whenever shareUrl is non-empty. No field has a setter here, so the like
 * state read from this object stays as loaded.
 */
package com.pelmevex.app189411.beans;

import android.text.TextUtils;

import com.pelmevex.app189411.utils.StringsUtlis;

import java.util.List;

/**
 * One hot-line post shown above its comments.
 */
public class DisclosureCommentBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int contentID;
        private int userID;
        private String username;
        private String avatar;
        private String title;
        private String content;
        private String time;
        private String IPLocation;
        private String video;
        private String videoThumb;
        private int numberOfLikes;
        private boolean isLike;
        private List<ImagesBean> images;
        private RelatedReportBean relatedReport;

        public int getContentID() {
            return contentID;
        }

        public int getUserID() {
            return userID;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public String getIPLocation() {
            return IPLocation;
        }

        public String getVideo() {
            return video;
        }

        public String getVideoThumb() {
            return videoThumb;
        }

        public int getNumberOfLikes() {
            return numberOfLikes;
        }

        public boolean isIsLike() {
            return isLike;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public RelatedReportBean getRelatedReport() {
            return relatedReport;
        }

        /**
         * Holds an image url with two ints, w and h, each 0 when absent.
         */
        public static class ImagesBean {
            private String url;
            private int w;
            private int h;

            public String getUrl() {
                return url;
            }

            public int getW() {
                return w;
            }

            public int getH() {
                return h;
            }
        }

        public static class RelatedReportBean {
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

            /**
             * TextUtils.isEmpty treats null and "" alike, so either is replaced by
             * StringsUtlis.initPosterThumb(shareThumb) and stored for later calls.
             */
            public String getSharePosterThumb() {
                if (TextUtils.isEmpty(sharePosterThumb)) {
                    sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
                }
                return sharePosterThumb;
            }

            /**
             * Each call with a non-empty shareUrl makes a new ShareBean, passing title,
             * description, thumb, url and poster thumb in that order. With no shareUrl it returns
             * the field, which stays null if no build has happened.
             */
            public ShareBean getShareBean() {
                if (!TextUtils.isEmpty(shareUrl)) {
                    shareBean = new ShareBean(shareTitle, shareDescription, shareThumb,
                            shareUrl, getSharePosterThumb());
                }
                return shareBean;
            }
        }
    }
}
