/*
 * Declares two callbacks: a list of CheckBean list beans for a view flipper, and the float ad bean
 * from VersionBean data for a pop.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.CheckBean;
import com.pelmevex.app189411.beans.VersionBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IHomeV extends IMvpView {
    void initViewFlipper(List<CheckBean.DataBean.ListBean> mList);
    void initPop(VersionBean.DataBean.FloatADBean floatADBean);
}
