/*
 * Three callbacks take plain strings for the price, the order and ailiPay, and startWx takes a
 * PayWXData object.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.datas.PayWXData;
import com.geya.jbase.mvp.view.IMvpView;

public interface IPayV extends IMvpView {
    void setPrice(String stringData);
    void setOrder(String stringData);
    void ailiPay(String stringData);
    void startWx(PayWXData wxData);

}
