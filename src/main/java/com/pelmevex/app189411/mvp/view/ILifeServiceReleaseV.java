/*
 * Callbacks that feed a form its starting FabuBean data, the PushcateBean category list and
 * OSSPathBean path data, show a message string, and signal onFin with no arguments.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.FabuBean;
import com.pelmevex.app189411.beans.OSSPathBean;
import com.pelmevex.app189411.beans.PushcateBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface ILifeServiceReleaseV extends IMvpView {
    void initViews(FabuBean.DataBean beans);
    void initCategoryList(List<PushcateBean.DataBean> categoryList);
    void setOssPathInfo(OSSPathBean.DataBean data);
    void showMessage(String msg);
    void onFin();
}
