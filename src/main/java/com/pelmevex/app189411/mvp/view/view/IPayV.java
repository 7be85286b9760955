/*
 * Four callbacks: a PayWXData object for startWx, a URL string for ailiPay, and an order id and a
 * price, both passed as strings.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.datas.PayWXData;
import com.geya.jbase.mvp.view.IMvpView;

public interface IPayV extends IMvpView {
    void startWx(PayWXData mPayWXData);
    void ailiPay(String url);
    void setOrder(String id);
    void setPrice(String price);
}
