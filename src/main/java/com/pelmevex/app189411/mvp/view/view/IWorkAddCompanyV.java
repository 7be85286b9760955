/*
 * Declares three callbacks: OSS path info, a FoodDetailsBean DataBean and a company DataBean. Its
 * initDetails has the same signature as in IFoodV and IWorkDetailV.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.FoodDetailsBean;
import com.pelmevex.app189411.beans.OSSPathBean;
import com.pelmevex.app189411.beans.WorkCompanyGetBean;
import com.geya.jbase.mvp.view.IMvpView;

public interface IWorkAddCompanyV extends IMvpView {
    void setOssPathInfo(OSSPathBean.DataBean dataBean);
    void initDetails(FoodDetailsBean.DataBean mDataBean);
    void getCompany(WorkCompanyGetBean.DataBean dataBean);
}
