/*
 * Two callbacks: a message string to show, and the RegisteredBeans result object.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.datas.RegisteredBeans;
import com.geya.jbase.mvp.view.IMvpView;

public interface IRegisteredV extends IMvpView {
    void showMessges(String messges);
    void net(RegisteredBeans mUserGetBean);

}
