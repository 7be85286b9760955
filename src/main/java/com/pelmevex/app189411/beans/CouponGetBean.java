package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * Reply to claiming a coupon package: the coupons received.
 */
public class CouponGetBean {
    private List<CouponInitBean.Coupon> data;

    public List<CouponInitBean.Coupon> getData() {
        return data;
    }
}
