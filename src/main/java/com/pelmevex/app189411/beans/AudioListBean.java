/*
 * Response model for the short-audio home screen: DataBean holds the category list and the audio
 * list. Categories implement PageGridView.ItemModel, so they can be handed straight to that grid,
 * with name and icon supplied through the interface methods. Audio items mirror the items in
 * AudioDetailsBean but have no play flag, so they are fully read-only.
 */
package com.pelmevex.app189411.beans;

import com.pelmevex.app189411.view.pagemenulayout.PageGridView;

import java.util.List;

/**
 * Short-audio home: the category grid and the audio list.
 */
public class AudioListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ShortAudioCategoriesBean> shortAudioCategories;
        private List<ListBean> list;

        public List<ShortAudioCategoriesBean> getShortAudioCategories() {
            return shortAudioCategories;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * categoryID is not part of the ItemModel interface, so code holding only an ItemModel
         * must cast back to this class to read it.
         */
        public static class ShortAudioCategoriesBean implements PageGridView.ItemModel {
            private int categoryID;
            private String categoryName;
            private String thumb;

            public int getCategoryID() {
                return categoryID;
            }

            /**
             * Maps the interface's name to categoryName.
             */
            @Override
            public String getItemName() {
                return categoryName;
            }

            /**
             * Maps the interface's icon to thumb.
             */
            @Override
            public String getItemIcon() {
                return thumb;
            }
        }

        public static class ListBean {
            /**
             * A missing id reads as 0, since the field is a primitive int.
             */
            private int contentID;
            private String title;
            private String thumb;
            /**
             * The date is kept as a String, and no parsing happens here.
             */
            private String date;
            private String visits;
            private String media;
            private String time;
            private String shareTitle;
            private String shareDescription;
            private String shareThumb;
            private String shareUrl;
            /**
             * Taken as received, with no fallback derived from shareThumb.
             */
            private String sharePosterThumb;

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
        }
    }
}
