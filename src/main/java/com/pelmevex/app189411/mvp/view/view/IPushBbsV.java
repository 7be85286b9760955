/*
 * Declares three callbacks: a list of hotline category DataBeans, a message string to show, and
 * OSS path info.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.HotLineCategoryBean;
import com.pelmevex.app189411.beans.OSSPathBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IPushBbsV extends IMvpView {
    void setTypeBeans(List<HotLineCategoryBean.DataBean> dataBeans);

    void showMessage(String msg);
    void setOssPathInfo(OSSPathBean.DataBean dataBean);
}
