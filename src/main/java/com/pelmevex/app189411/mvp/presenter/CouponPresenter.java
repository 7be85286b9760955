/*
 * Routes coupon responses: CouponInitBean data goes to initDetails, CouponGetBean data goes to
 * getCoupon, and any other BaseData goes to userResult. Other types lead to no call.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.CouponGetBean;
import com.pelmevex.app189411.beans.CouponInitBean;
import com.pelmevex.app189411.mvp.view.ICouponV;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class CouponPresenter extends BasePresenter<ICouponV>{
    public CouponPresenter(ICouponV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object json) {
        if(json instanceof CouponInitBean){
            getView().initDetails(((CouponInitBean)json).getData());
        } else if(json instanceof CouponGetBean){
            getView().getCoupon(((CouponGetBean)json).getData());
        } else if(json instanceof BaseData){
            getView().userResult((BaseData)json);
        }
    }
}
