/*
 * Single callback that gives the implementer a title string and an IntegralDatas advert bean
 * together.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.datas.IntegralDatas;
import com.geya.jbase.mvp.view.IMvpView;

public interface IIntegralV extends IMvpView {
    void setViewTop(String title,IntegralDatas.DataBean.AdvBean adv);
}
