/*
 * Parsed reply for one page of a news list, shared across channels. data carries paging values
 * (totalCount, currentPage, snapshotID), the optional headers (slide show, sticky list, top block,
 * weather, pop-up ad, hot-line slides and categories) and the page's items. Every item in list and
 * stickyList is a ListBean. ListBean is a wide record whose fields cover news, video, live, forum,
 * people and job entries, and which of them are filled depends on the reply. ListBean is also a
 * MultiItemEntity whose item type is its views value. Several nested types derive a poster image
 * from shareThumb on demand and build a ShareBean from their share fields when a share URL is
 * present.
 */
package com.pelmevex.app189411.beans;

import com.google.gson.annotations.SerializedName;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelmevex.app189411.utils.StringsUtlis;

import java.util.List;

/**
 * One page of a news list with the headers some channels carry: slide shows, sticky items, top
 * grids, weather, hot-line and pop-up ad.
 */
public class NewsListBean {
    /**
     * Status code as received; nothing in this class checks it.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Each header field stays null when a reply leaves it out. For example, on a channel without
     * weather or a pop-up ad, those getters return null.
     */
    public static class DataBean {
        /**
         * totalCount and currentPage are the reply's own paging values; nothing here checks them
         * against the length of list.
         */
        private int totalCount;
        private int currentPage;
        /**
         * snapshotID is returned as received; this bean neither creates nor changes it.
         */
        private String snapshotID;
        private List<SlideShowBean> slideShow;
        /**
         * Sticky items share the ListBean type with list, so the same getters and the same
         * item-type rule apply to both.
         */
        private List<ListBean> stickyList;
        private TopBean top;
        private WeatherBean weather;
        private PopUpAdBean popUpAd;
        private List<HotLineSlideShowBean> hotLineSlideShow;
        private List<HotLineCategoriesBean> hotLineCategories;
        private List<ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public String getSnapshotID() {
            return snapshotID;
        }

        public List<SlideShowBean> getSlideShow() {
            return slideShow;
        }

        public List<ListBean> getStickyList() {
            return stickyList;
        }

        public TopBean getTop() {
            return top;
        }

        public WeatherBean getWeather() {
            return weather;
        }

        public PopUpAdBean getPopUpAd() {
            return popUpAd;
        }

        public List<HotLineSlideShowBean> getHotLineSlideShow() {
            return hotLineSlideShow;
        }

        public List<HotLineCategoriesBean> getHotLineCategories() {
            return hotLineCategories;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One record type for every kind of list item. Fields that do not apply to an item stay at
         * their defaults: null, 0 or false. getItemType hands the multi-type adapter this item's
         * views value.
         */
        public static class ListBean implements MultiItemEntity {
            /**
             * Gson fills contentID from either a contentID key or an id key, so replies that name
             * the ID differently land in the same field. When written back out, the key is
             * contentID.
             */
            @SerializedName(value = "contentID", alternate = "id")
            private int contentID;
            private int type;
            private int views;
            private String title;
            private String thumb;
            private String media;
            /**
             * ext is a list of strings as received; its entries are not interpreted here.
             */
            private List<String> ext;
            /**
             * Either an outLink key or a url key in the reply fills this field.
             */
            @SerializedName(value = "outLink", alternate = "url")
            private String outLink;
            private String source;
            private String time;
            private String releaseTime;
            /**
             * visits is a string while views is an int; they are separate fields, and only views
             * drives getItemType.
             */
            private String visits;
            private String tag;
            private String tagBg;
            private boolean top;
            private boolean collection;
            private boolean delete;
            /**
             * hotPushID is an int, so it reads as 0 when missing.
             */
            private int hotPushID;
            private String liveStatus;
            private String author;
            private String avatar;
            private String content;
            private String threadClassName;
            /**
             * status is the numeric value and statusCN the text for it; they are separate fields,
             * and neither is derived from the other here.
             */
            private int status;
            private String statusCN;
            private String name;
            private String nickname;
            /**
             * age reads as 0 when the reply omits it.
             */
            private int age;
            private String position;
            private String companyName;
            private String categoryName;
            private String area;
            private String salaryText;
            private String workingYearsText;
            private String recruitmentStatusCN;
            private String lastModified;
            /**
             * reply is a single nested reply holding an author and content; it is null when
             * absent.
             */
            private ReplyBean reply;
            /**
             * news nests further NewsBean items inside one list item, each with its own share
             * data.
             */
            private List<NewsBean> news;
            /**
             * entryList nests linked entries, each with its own outLink and moreLink.
             */
            private List<EntryListBean> entryList;
            /**
             * extraContent is typed with nested classes of DisclosureBean, so changing those
             * classes changes what this field can hold.
             */
            private ExtraContentBean extraContent;
            /**
             * Each share field accepts both the camelCase key and the snake_case alternate; for
             * example, share_url fills shareUrl. The getters below read these fields whichever key
             * was sent.
             */
            @SerializedName(value = "shareTitle", alternate = "share_title")
            private String shareTitle;
            @SerializedName(value = "shareDescription", alternate = "share_description")
            private String shareDescription;
            @SerializedName(value = "shareThumb", alternate = "share_thumb")
            private String shareThumb;
            @SerializedName(value = "shareUrl", alternate = "share_url")
            private String shareUrl;
            /**
             * Filled on the first getSharePosterThumb call when the reply left it empty.
             */
            private String sharePosterThumb;
            /**
             * Holds the ShareBean last built by getShareBean.
             */
            private ShareBean shareBean;

            public int getContentID() {
                return contentID;
            }

            public int getType() {
                return type;
            }

            public int getViews() {
                return views;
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

            public List<String> getExt() {
                return ext;
            }

            public String getOutLink() {
                return outLink;
            }

            public String getSource() {
                return source;
            }

            public String getTime() {
                return time;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            public String getVisits() {
                return visits;
            }

            public String getTag() {
                return tag;
            }

            /**
             * tag and tagBg have setters, so a caller can replace the label and its background on
             * a parsed item; the bean applies no default of its own.
             */
            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getTagBg() {
                return tagBg;
            }

            public void setTagBg(String tagBg) {
                this.tagBg = tagBg;
            }

            public boolean isTop() {
                return top;
            }

            public boolean isCollection() {
                return collection;
            }

            /**
             * collection and delete have setters, so callers can change them on a parsed item in
             * place without reloading the page.
             */
            public void setCollection(boolean collection) {
                this.collection = collection;
            }

            public boolean isDelete() {
                return delete;
            }

            public void setDelete(boolean delete) {
                this.delete = delete;
            }

            public int getHotPushID() {
                return hotPushID;
            }

            public String getLiveStatus() {
                return liveStatus;
            }

            public String getAuthor() {
                return author;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }

            public String getThreadClassName() {
                return threadClassName;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusCN() {
                return statusCN;
            }

            public String getName() {
                return name;
            }

            public String getNickname() {
                return nickname;
            }

            public int getAge() {
                return age;
            }

            public String getPosition() {
                return position;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getArea() {
                return area;
            }

            public String getSalaryText() {
                return salaryText;
            }

            public String getWorkingYearsText() {
                return workingYearsText;
            }

            public String getRecruitmentStatusCN() {
                return recruitmentStatusCN;
            }

            public String getLastModified() {
                return lastModified;
            }

            public ReplyBean getReply() {
                return reply;
            }

            public List<NewsBean> getNews() {
                return news;
            }

            public List<EntryListBean> getEntryList() {
                return entryList;
            }

            public ExtraContentBean getExtraContent() {
                return extraContent;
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
                // TextUtils.isEmpty covers both null and "", so a missing or blank poster is
                // derived from shareThumb by StringsUtlis.initPosterThumb and stored. An empty
                // result is derived again on the next call.
                if (TextUtils.isEmpty(sharePosterThumb)) {
                    sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
                }
                return sharePosterThumb;
            }

            public ShareBean getShareBean() {
                // While shareUrl has text, each call replaces the field with a fresh ShareBean
                // built from the four share fields and the poster from getSharePosterThumb.
                // Without shareUrl, the stored field is returned unchanged, which is null unless
                // it was parsed in.
                if (!TextUtils.isEmpty(shareUrl)) {
                    shareBean = new ShareBean(shareTitle, shareDescription, shareThumb,
                            shareUrl, getSharePosterThumb());
                }
                return shareBean;
            }

            @Override
            public int getItemType() {
                // Returns views as the row type. For example, an item with views 3 gets the layout
                // registered for 3, and an item missing views gets 0.
                return views;
            }

            /**
             * A single reply attached to an item: its author and text.
             */
            public static class ReplyBean {
                private String author;
                private String content;

                public String getAuthor() {
                    return author;
                }

                public String getContent() {
                    return content;
                }
            }

            /**
             * Nested item inside news. It repeats the poster and ShareBean rules of ListBean but
             * is not a MultiItemEntity, so it has no item type of its own.
             */
            public static class NewsBean {
                private int contentID;
                private int type;
                private int views;
                private String title;
                private String thumb;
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

                public int getViews() {
                    return views;
                }

                public String getTitle() {
                    return title;
                }

                public String getThumb() {
                    return thumb;
                }

                public String getSharePosterThumb() {
                    // As in ListBean, a blank poster is derived from shareThumb and cached.
                    if (TextUtils.isEmpty(sharePosterThumb)) {
                        sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
                    }
                    return sharePosterThumb;
                }

                public ShareBean getShareBean() {
                    // Rebuilt on each call while shareUrl has text; otherwise the stored field is
                    // returned.
                    if (!TextUtils.isEmpty(shareUrl)) {
                        shareBean = new ShareBean(shareTitle, shareDescription, shareThumb,
                                shareUrl, getSharePosterThumb());
                    }
                    return shareBean;
                }
            }

            /**
             * Linked entry whose description, tagCate, visits and release time are kept as
             * strings; it has no share fields.
             */
            public static class EntryListBean {
                private int entryID;
                private String title;
                private String thumb;
                private String description;
                private String tagCate;
                private String visits;
                private String releaseTime;
                private String outLink;
                /**
                 * moreLink sits beside outLink; both are strings as received.
                 */
                private String moreLink;

                public int getEntryID() {
                    return entryID;
                }

                public String getTitle() {
                    return title;
                }

                public String getThumb() {
                    return thumb;
                }

                public String getDescription() {
                    return description;
                }

                public String getTagCate() {
                    return tagCate;
                }

                public String getVisits() {
                    return visits;
                }

                public String getReleaseTime() {
                    return releaseTime;
                }

                public String getOutLink() {
                    return outLink;
                }

                public String getMoreLink() {
                    return moreLink;
                }
            }

            /**
             * Expanded content of an item: text, video, counts and share fields, with user info,
             * images, comments and related report typed by DisclosureBean. It has a poster getter
             * but no getShareBean.
             */
            public static class ExtraContentBean {
                private int contentID;
                private String title;
                private String content;
                private String time;
                /**
                 * IPLocation is text as received.
                 */
                private String IPLocation;
                private String video;
                private String videoThumb;
                private int numberOfComments;
                private int numberOfLikes;
                private boolean isLike;
                private DisclosureBean.DataBean.ListBean.UserInfoBean userInfo;
                private List<DisclosureBean.DataBean.ListBean.ImagesBean> images;
                private List<DisclosureBean.DataBean.ListBean.CommentsBean> comments;
                private DisclosureBean.DataBean.ListBean.RelatedReportBean relatedReport;
                private String shareTitle;
                private String shareDescription;
                private String shareThumb;
                private String shareUrl;
                private String sharePosterThumb;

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

                public String getIPLocation() {
                    return IPLocation;
                }

                public String getVideo() {
                    return video;
                }

                public String getVideoThumb() {
                    return videoThumb;
                }

                public int getNumberOfComments() {
                    return numberOfComments;
                }

                public int getNumberOfLikes() {
                    return numberOfLikes;
                }

                /**
                 * numberOfLikes and isLike have setters, so callers can update the like count and
                 * state on the parsed object. Nothing here keeps the two in step; for example,
                 * setting isLike to true does not add 1 to numberOfLikes.
                 */
                public void setNumberOfLikes(int numberOfLikes) {
                    this.numberOfLikes = numberOfLikes;
                }

                /**
                 * The getter is named isIsLike because the field itself is isLike.
                 */
                public boolean isIsLike() {
                    return isLike;
                }

                public void setIsLike(boolean isLike) {
                    this.isLike = isLike;
                }

                public DisclosureBean.DataBean.ListBean.UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public List<DisclosureBean.DataBean.ListBean.ImagesBean> getImages() {
                    return images;
                }

                public List<DisclosureBean.DataBean.ListBean.CommentsBean> getComments() {
                    return comments;
                }

                public DisclosureBean.DataBean.ListBean.RelatedReportBean getRelatedReport() {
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

                public String getSharePosterThumb() {
                    // As in ListBean, a blank poster is derived from shareThumb and cached.
                    if (TextUtils.isEmpty(sharePosterThumb)) {
                        sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
                    }
                    return sharePosterThumb;
                }
            }
        }

        /**
         * Header slide holding a type, a title, two image sizes (thumb and thumbBig), a link and
         * share fields. Its poster and ShareBean follow the same rules as ListBean.
         */
        public static class SlideShowBean {
            private int type;
            private String title;
            private String thumb;
            private String thumbBig;
            private String outLink;
            private String shareTitle;
            private String shareDescription;
            private String shareThumb;
            private String shareUrl;
            private String sharePosterThumb;
            private ShareBean shareBean;

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public String getThumbBig() {
                return thumbBig;
            }

            public String getOutLink() {
                return outLink;
            }

            public String getSharePosterThumb() {
                // A blank poster is derived from shareThumb and kept for later calls.
                if (TextUtils.isEmpty(sharePosterThumb)) {
                    sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
                }
                return sharePosterThumb;
            }

            public ShareBean getShareBean() {
                // Rebuilt on every call while shareUrl has text; otherwise the stored field is
                // returned.
                if (!TextUtils.isEmpty(shareUrl)) {
                    shareBean = new ShareBean(shareTitle, shareDescription, shareThumb,
                            shareUrl, getSharePosterThumb());
                }
                return shareBean;
            }
        }

        /**
         * Top block of a channel: its own slide list, a food strip of title and icon pairs, a menu
         * grid and a focus list. Its SlideShowBean is a separate nested class from
         * DataBean.SlideShowBean, with contentID and description but no share fields, so the two
         * are not interchangeable.
         */
        public static class TopBean {
            private List<SlideShowBean> slideShow;
            private List<FoodShowBean> foodShow;
            private List<MenusBean> menus;
            private List<FocusBean> focus;

            public List<SlideShowBean> getSlideShow() {
                return slideShow;
            }

            public List<FoodShowBean> getFoodShow() {
                return foodShow;
            }

            public List<MenusBean> getMenus() {
                return menus;
            }

            public List<FocusBean> getFocus() {
                return focus;
            }

            public static class SlideShowBean {
                private int contentID;
                private int type;
                private String title;
                private String thumb;
                private String description;
                private String outLink;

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

                public String getDescription() {
                    return description;
                }

                public String getOutLink() {
                    return outLink;
                }
            }

            public static class FoodShowBean {
                private String title;
                private String icon;

                public String getTitle() {
                    return title;
                }

                public String getIcon() {
                    return icon;
                }
            }

            /**
             * Menu entry with a categoryID, title and icon. views is only returned as received,
             * because MenusBean has no getItemType.
             */
            public static class MenusBean {
                private int categoryID;
                private int views;
                private String title;
                private String icon;

                public int getCategoryID() {
                    return categoryID;
                }

                public int getViews() {
                    return views;
                }

                public String getTitle() {
                    return title;
                }

                public String getIcon() {
                    return icon;
                }
            }

            /**
             * Focus item with the same poster and ShareBean rules as ListBean but no item type.
             */
            public static class FocusBean {
                private int contentID;
                private int type;
                private int views;
                private String title;
                private String thumb;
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

                public int getViews() {
                    return views;
                }

                public String getTitle() {
                    return title;
                }

                public String getThumb() {
                    return thumb;
                }

                public String getSharePosterThumb() {
                    // Derived from shareThumb when blank, then cached.
                    if (TextUtils.isEmpty(sharePosterThumb)) {
                        sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
                    }
                    return sharePosterThumb;
                }

                public ShareBean getShareBean() {
                    // Rebuilt on each call while shareUrl has text; otherwise the stored field is
                    // returned.
                    if (!TextUtils.isEmpty(shareUrl)) {
                        shareBean = new ShareBean(shareTitle, shareDescription, shareThumb,
                                shareUrl, getSharePosterThumb());
                    }
                    return shareBean;
                }
            }
        }

        /**
         * Weather header. Every value, temperatures and pm2d5 included, is a string as received,
         * so nothing here parses numbers or converts units.
         */
        public static class WeatherBean {
            private String background;
            private String bigWeatherIcon;
            private String day;
            private String weekDay;
            private String weather;
            private String wind;
            private String maxTemperature;
            private String minTemperature;
            private String pm2d5;
            private String quality;

            public String getBackground() {
                return background;
            }

            public String getBigWeatherIcon() {
                return bigWeatherIcon;
            }

            public String getDay() {
                return day;
            }

            public String getWeekDay() {
                return weekDay;
            }

            public String getWeather() {
                return weather;
            }

            public String getWind() {
                return wind;
            }

            public String getMaxTemperature() {
                return maxTemperature;
            }

            public String getMinTemperature() {
                return minTemperature;
            }

            public String getPm2d5() {
                return pm2d5;
            }

            public String getQuality() {
                return quality;
            }
        }

        /**
         * Pop-up ad holding a title, content, a link and a list of phone entries.
         */
        public static class PopUpAdBean {
            private String title;
            private String content;
            private String outLink;
            private List<TelsBean> tels;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getOutLink() {
                return outLink;
            }

            public List<TelsBean> getTels() {
                return tels;
            }

            /**
             * One phone entry: a workplace label with its number as a string.
             */
            public static class TelsBean {
                private String workplace;
                private String tel;

                public String getWorkplace() {
                    return workplace;
                }

                public String getTel() {
                    return tel;
                }
            }
        }

        /**
         * Hot-line slide with the same poster and ShareBean rules as the header slides but no
         * large image.
         */
        public static class HotLineSlideShowBean {
            private int type;
            private String title;
            private String thumb;
            private String outLink;
            private String shareTitle;
            private String shareDescription;
            private String shareThumb;
            private String shareUrl;
            private String sharePosterThumb;
            private ShareBean shareBean;

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public String getOutLink() {
                return outLink;
            }

            public String getSharePosterThumb() {
                // A blank poster is derived from shareThumb and cached.
                if (TextUtils.isEmpty(sharePosterThumb)) {
                    sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
                }
                return sharePosterThumb;
            }

            public ShareBean getShareBean() {
                // Rebuilt on each call while shareUrl has text; otherwise the stored field is
                // returned.
                if (!TextUtils.isEmpty(shareUrl)) {
                    shareBean = new ShareBean(shareTitle, shareDescription, shareThumb,
                            shareUrl, getSharePosterThumb());
                }
                return shareBean;
            }
        }

        /**
         * Hot-line category: a cid with a category name, a navigation title, an icon and a link.
         */
        public static class HotLineCategoriesBean {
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
    }
}
