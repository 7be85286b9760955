/*
 * Callbacks that give the implementer its HotLineCategoryBean category list and OSSPathBean path
 * data, and show a message string.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.HotLineCategoryBean;
import com.pelmevex.app189411.beans.OSSPathBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IPushBbsV extends IMvpView {
    void setTypeBeans(List<HotLineCategoryBean.DataBean> categories);
    void setOssPathInfo(OSSPathBean.DataBean data);
    void showMessage(String msg);
}
