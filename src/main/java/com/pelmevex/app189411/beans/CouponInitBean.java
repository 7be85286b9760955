/*
 * Holds a coupon package reply: a header image, a detail URL, a single business, a list of
 * businesses and a list of coupons. Company describes a business by name, logo and URL. Coupon
 * carries its serial, image, use-at text and a business given as a plain string, not a Company.
 * Coupon is also the element type that CouponGetBean returns.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * A coupon package: its header, business(es) and the user's coupons.
 */
public class CouponInitBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String headerImage;
        private String detailURL;
        /**
         * business and businesses are kept apart; either may be null if the reply lacks it.
         */
        private Company business;
        private List<Company> businesses;
        private List<Coupon> coupons;

        public String getHeaderImage() {
            return headerImage;
        }

        public String getDetailURL() {
            return detailURL;
        }

        public Company getBusiness() {
            return business;
        }

        public List<Company> getBusinesses() {
            return businesses;
        }

        public List<Coupon> getCoupons() {
            return coupons;
        }
    }

    public static class Company {
        private String name;
        private String logo;
        private String url;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class Coupon {
        private String couponSN;
        private String image;
        private String useAt;
        private String business;

        public String getCouponSN() {
            return couponSN;
        }

        public String getImage() {
            return image;
        }

        public String getUseAt() {
            return useAt;
        }

        public String getBusiness() {
            return business;
        }
    }
}
