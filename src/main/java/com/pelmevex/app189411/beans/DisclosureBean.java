/*
 * Holds the hot-line list reply: a data object with slide-show entries, categories, a config with
 * the word count limit, and a list of posts. Each post carries its author, images, comment
 * previews and an optional related report. Slide-show entries, posts and related reports share one
 * pattern: getSharePosterThumb fills a missing poster thumb from shareThumb, and getShareBean
 * builds a ShareBean from the share fields whenever shareUrl is set. Posts, their users and their
 * comments have setters, so those can be changed in place after loading.
 */
package com.pelmevex.app189411.beans;

import android.text.TextUtils;

import com.pelmevex.app189411.utils.StringsUtlis;

import java.util.List;

/**
 * Hot-line (disclosure) list: slide show, category grid, posts with their images and comment
 * previews, and the word limit.
 */
public class DisclosureBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SlideShowBean> slideShow;
        private List<CategoriesBean> categories;
        private ConfigBean config;
        private List<ListBean> list;

        public List<SlideShowBean> getSlideShow() {
            return slideShow;
        }

        public List<CategoriesBean> getCategories() {
            return categories;
        }

        public ConfigBean getConfig() {
            return config;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class SlideShowBean {
            private String title;
            private String thumb;
            /**
             * type is an int code and reads 0 when not given.
             */
            private int type;
            private String outLink;
            private String shareTitle;
            private String shareDescription;
            private String shareThumb;
            private String shareUrl;
            private String sharePosterThumb;
            /**
             * shareBean is only assigned in getShareBean; before the first call with a non-empty
             * shareUrl it is null.
             */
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
             * A null or empty poster thumb is replaced by StringsUtlis.initPosterThumb(shareThumb)
             * and stored, so the derivation runs once unless it returns empty again.
             */
            public String getSharePosterThumb() {
                if (TextUtils.isEmpty(sharePosterThumb)) {
                    sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
                }
                return sharePosterThumb;
            }

            /**
             * A new ShareBean is built on every call while shareUrl is non-empty, so later changes
             * to the share fields are picked up. With an empty or null shareUrl, the last one
             * built is returned, or null if none was built. Building one also fills
             * sharePosterThumb as a side effect of getSharePosterThumb.
             */
            public ShareBean getShareBean() {
                if (!TextUtils.isEmpty(shareUrl)) {
                    shareBean = new ShareBean(shareTitle, shareDescription, shareThumb,
                            shareUrl, getSharePosterThumb());
                }
                return shareBean;
            }
        }

        public static class CategoriesBean {
            private int cid;
            private String cateName;
            private String navTitle;
            private String icon;
            private String outLink;

            public int getCid() {
                return cid;
            }

            public String getCateName() {
                return cateName;
            }

            public String getNavTitle() {
                return navTitle;
            }

            public String getIcon() {
                return icon;
            }

            public String getOutLink() {
                return outLink;
            }
        }

        /**
         * wordCountLimit reads 0 when the config lacks it, and config itself is null if the reply
         * has no config object.
         */
        public static class ConfigBean {
            private int wordCountLimit;

            public int getWordCountLimit() {
                return wordCountLimit;
            }
        }

        /**
         * One post of the list; its share getters follow the same rules as SlideShowBean's.
         */
        public static class ListBean {
            private int contentID;
            private String title;
            private String content;
            private String time;
            private String video;
            private String videoThumb;
            private int numberOfLikes;
            private int numberOfComments;
            private boolean isLike;
            private UserInfoBean userInfo;
            private List<ImagesBean> images;
            private List<CommentsBean> comments;
            private RelatedReportBean relatedReport;
            private String shareTitle;
            private String shareDescription;
            private String shareThumb;
            private String shareUrl;
            private String sharePosterThumb;
            private ShareBean shareBean;

            public int getContentID() {
                return contentID;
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

            public String getVideo() {
                return video;
            }

            public String getVideoThumb() {
                return videoThumb;
            }

            public int getNumberOfLikes() {
                return numberOfLikes;
            }

            /**
             * Overwrites the count held here, and getNumberOfLikes then returns the new value.
             * Nothing in the class keeps it in step with isLike.
             */
            public void setNumberOfLikes(int numberOfLikes) {
                this.numberOfLikes = numberOfLikes;
            }

            public int getNumberOfComments() {
                return numberOfComments;
            }

            public boolean isIsLike() {
                return isLike;
            }

            /**
             * Sets the like flag read by isIsLike; the count must be changed separately with
             * setNumberOfLikes.
             */
            public void setIsLike(boolean isLike) {
                this.isLike = isLike;
            }

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public List<CommentsBean> getComments() {
                return comments;
            }

            public RelatedReportBean getRelatedReport() {
                return relatedReport;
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
             * Same derivation as in SlideShowBean: an empty value is filled from shareThumb and
             * stored.
             */
            public String getSharePosterThumb() {
                if (TextUtils.isEmpty(sharePosterThumb)) {
                    sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
                }
                return sharePosterThumb;
            }

            /**
             * Rebuilds the ShareBean from this post's share fields on each call while shareUrl is
             * set. Otherwise it returns the stored one, which is null until a build has happened.
             */
            public ShareBean getShareBean() {
                if (!TextUtils.isEmpty(shareUrl)) {
                    shareBean = new ShareBean(shareTitle, shareDescription, shareThumb,
                            shareUrl, getSharePosterThumb());
                }
                return shareBean;
            }

            /**
             * Author of a post; unlike the other nested types, all three fields can be set.
             */
            public static class UserInfoBean {
                private int userID;
                private String username;
                private String avatar;

                public int getUserID() {
                    return userID;
                }

                public void setUserID(int userID) {
                    this.userID = userID;
                }

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }

            /**
             * Holds an image url with two int values, w and h, each 0 when absent.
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

            /**
             * A comment preview naming sender and recipient by nickname. Only content has a
             * setter, so the text can be replaced while the names stay as loaded.
             */
            public static class CommentsBean {
                private String fromNickname;
                private String toNickname;
                private String content;

                public String getFromNickname() {
                    return fromNickname;
                }

                public String getToNickname() {
                    return toNickname;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }

            /**
             * A report linked to the post, with title, thumb, type and out link. Its share getters
             * work as in SlideShowBean, so getShareBean returns null until it is called with
             * shareUrl set.
             */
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
                 * Fills an empty poster thumb from shareThumb and keeps it.
                 */
                public String getSharePosterThumb() {
                    if (TextUtils.isEmpty(sharePosterThumb)) {
                        sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
                    }
                    return sharePosterThumb;
                }

                /**
                 * Builds from the current share fields while shareUrl is non-empty. The poster
                 * thumb comes from getSharePosterThumb, so it may be derived here.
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
}
