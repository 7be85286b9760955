/*
 * Handles payment. An order response sets the price and the order number on the view. A payment
 * response picks its call by whether order_str is empty.
 */
package com.pelmevex.app189411.mvp.presenter;

import android.text.TextUtils;

import com.pelmevex.app189411.datas.PayOrderData;
import com.pelmevex.app189411.datas.PayWXData;
import com.pelmevex.app189411.mvp.view.IPayV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class PayPresenter extends BasePresenter<IPayV> {
    public PayPresenter(IPayV iPayV) {
        super(iPayV);
    }

    @Override
    public void serverResponseObj(Object o) {
        // Amount and order number come from the same PayOrderData and are set in that order.
        if(o instanceof PayOrderData){
            getView().setPrice(((PayOrderData)o).getOrder_amount());
            getView().setOrder(((PayOrderData)o).getOrder_sn());
        }else if(o instanceof PayWXData){
            // TextUtils.isEmpty is true for both null and "", either of which selects startWx with
            // the whole bean. Any non-empty order_str is handed alone to ailiPay.
            if(TextUtils.isEmpty(((PayWXData)o).getOrder_str()))
            getView().startWx((PayWXData)o);
             else
            getView().ailiPay(((PayWXData)o).getOrder_str());
        }
    }
}
