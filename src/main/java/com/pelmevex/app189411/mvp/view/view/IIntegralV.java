/*
 * One callback passes an integral value as a String, together with the AdvBean from IntegralDatas.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.datas.IntegralDatas;
import com.geya.jbase.mvp.view.IMvpView;

public interface IIntegralV extends IMvpView {
    void setViewTop(String Integral, IntegralDatas.DataBean.AdvBean advBean);
}
