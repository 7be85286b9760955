/*
 * Two callbacks: net receives a RegisteredBeans result, and showMessges receives a text message to
 * display.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.datas.RegisteredBeans;
import com.geya.jbase.mvp.view.IMvpView;

public interface IRegisteredV extends IMvpView {
    void net(RegisteredBeans beans);
    void showMessges(String msg);
}
