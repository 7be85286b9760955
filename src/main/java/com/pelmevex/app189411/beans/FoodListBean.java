/*
 * Parsed shape of a food and fitness list reply: data holds a list of rows, and each row carries
 * shop, category, title, price and image fields plus nested slide-show and shop lists. Each row is
 * also a MultiItemEntity, so a multi-type adapter asks it for getItemType and gets its views value
 * back.
 */
package com.pelmevex.app189411.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Food and fitness list rows; views picks the row layout and what a tap opens.
 */
public class FoodListBean {
    /**
     * Null when the reply has no data object, so a call that goes straight to getData().getList()
     * needs the reply to carry both levels.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Row type for the list adapter; rows with the same views value share one layout.
         */
        public static class ListBean implements MultiItemEntity {
            private int views;
            private int shopID;
            private int categoryID;
            private String title;
            private String description;
            private String thumb;
            private String address;
            /**
             * Prices stay strings as received, so they are shown as given and are not reformatted
             * or compared as numbers here.
             */
            private String currentPrice;
            private String originalPrice;
            private List<SlideShowBean> slideShow;
            private List<ShopsBean> shops;

            public int getViews() {
                return views;
            }

            public int getShopID() {
                return shopID;
            }

            public int getCategoryID() {
                return categoryID;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getThumb() {
                return thumb;
            }

            public String getAddress() {
                return address;
            }

            public String getCurrentPrice() {
                return currentPrice;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public List<SlideShowBean> getSlideShow() {
                return slideShow;
            }

            public List<ShopsBean> getShops() {
                return shops;
            }

            @Override
            public int getItemType() {
                // Returns views unchanged. For example, a row with views 2 gets the layout
                // registered for type 2, and a row whose reply omits views gets 0.
                return views;
            }

            /**
             * Shop entry inside a row, pairing a shop ID with its image.
             */
            public static class ShopsBean {
                private int shopID;
                private String thumb;

                public int getShopID() {
                    return shopID;
                }

                public String getThumb() {
                    return thumb;
                }
            }

            /**
             * Slide inside a row: an image and the link it points to.
             */
            public static class SlideShowBean {
                private String thumb;
                private String outLink;

                public String getThumb() {
                    return thumb;
                }

                public String getOutLink() {
                    return outLink;
                }
            }
        }
    }
}
