/*
 * Holds one shop's detail reply: title, description, discount info, content, slide-show image
 * strings, and lists of branches, foods, shop styles and packages. FoodsBean, ShopStyleBean and
 * PackagesBean each implement PageGridView.ItemModel the same way, giving description as the item
 * name and thumb as the item icon, so all three lists can feed a PageGridView. ShopsBean holds
 * plain name, address and phone strings and takes no part in the grid.
 */
package com.pelmevex.app189411.beans;

import com.pelmevex.app189411.view.pagemenulayout.PageGridView;

import java.util.List;

/**
 * One shop: its texts, branches, slide show and the food, style and package pictures.
 */
public class FoodDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String description;
        private String discountInfo;
        private String content;
        /**
         * slideShow holds plain strings, not objects, so each entry is used as-is.
         */
        private List<String> slideShow;
        private List<ShopsBean> shops;
        private List<FoodsBean> foods;
        private List<ShopStyleBean> shopStyle;
        private List<PackagesBean> packages;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getDiscountInfo() {
            return discountInfo;
        }

        public String getContent() {
            return content;
        }

        public List<String> getSlideShow() {
            return slideShow;
        }

        public List<ShopsBean> getShops() {
            return shops;
        }

        public List<FoodsBean> getFoods() {
            return foods;
        }

        public List<ShopStyleBean> getShopStyle() {
            return shopStyle;
        }

        public List<PackagesBean> getPackages() {
            return packages;
        }

        public static class ShopsBean {
            private String shopName;
            private String address;
            private String tel;

            public String getShopName() {
                return shopName;
            }

            public String getAddress() {
                return address;
            }

            public String getTel() {
                return tel;
            }
        }

        /**
         * A food picture. As an ItemModel, its description is the name and its thumb the icon, so
         * a null description gives a null name.
         */
        public static class FoodsBean implements PageGridView.ItemModel {
            private String thumb;
            private String description;

            public String getThumb() {
                return thumb;
            }

            public String getDescription() {
                return description;
            }

            /**
             * Maps the grid name to description, so getItemName and getDescription always agree.
             */
            @Override
            public String getItemName() {
                return description;
            }

            /**
             * Maps the grid icon to the thumb string.
             */
            @Override
            public String getItemIcon() {
                return thumb;
            }
        }

        /**
         * A shop-style picture, mapped to ItemModel exactly as FoodsBean is.
         */
        public static class ShopStyleBean implements PageGridView.ItemModel {
            private String thumb;
            private String description;

            public String getThumb() {
                return thumb;
            }

            public String getDescription() {
                return description;
            }

            @Override
            public String getItemName() {
                return description;
            }

            @Override
            public String getItemIcon() {
                return thumb;
            }
        }

        /**
         * A package picture, mapped to ItemModel exactly as FoodsBean is; the three classes differ
         * only by name.
         */
        public static class PackagesBean implements PageGridView.ItemModel {
            private String thumb;
            private String description;

            public String getThumb() {
                return thumb;
            }

            public String getDescription() {
                return description;
            }

            @Override
            public String getItemName() {
                return description;
            }

            @Override
            public String getItemIcon() {
                return thumb;
            }
        }
    }
}
