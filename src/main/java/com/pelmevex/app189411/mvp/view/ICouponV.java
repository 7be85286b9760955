/*
 * Callbacks that hand the implementer a coupon list, the CouponInitBean DataBean details, and a
 * raw BaseData result through userResult.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.CouponInitBean;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface ICouponV extends IMvpView {
    void getCoupon(List<CouponInitBean.Coupon> pictures);
    void initDetails(CouponInitBean.DataBean dataBean);
    void userResult(BaseData beans);
}
