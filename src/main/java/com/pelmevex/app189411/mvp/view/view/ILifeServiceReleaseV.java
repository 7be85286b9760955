/*
 * Declares the callbacks a release form view receives: the FabuBean data, OSS path info, a
 * category list, a no-argument finish signal and a message string to show.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.FabuBean;
import com.pelmevex.app189411.beans.OSSPathBean;
import com.pelmevex.app189411.beans.PushcateBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface ILifeServiceReleaseV extends IMvpView {
    void initViews(FabuBean.DataBean dataBean);
    void setOssPathInfo(OSSPathBean.DataBean dataBean);
    void initCategoryList(List<PushcateBean.DataBean> dataList);
    void onFin();
    void showMessage(String msg);
}
