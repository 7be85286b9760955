/*
 * Callbacks for a company form: FoodDetailsBean details, OSSPathBean path data, a BaseBeans result
 * through onSubmit, and a WorkCompanyGetBean DataBean through getCompany.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.FoodDetailsBean;
import com.pelmevex.app189411.beans.OSSPathBean;
import com.pelmevex.app189411.beans.WorkCompanyGetBean;
import com.pelmevex.app189411.datas.BaseBeans;
import com.geya.jbase.mvp.view.IMvpView;

public interface IWorkAddCompanyV extends IMvpView {
    void initDetails(FoodDetailsBean.DataBean data);
    void setOssPathInfo(OSSPathBean.DataBean data);
    void onSubmit(BaseBeans beans);
    void getCompany(WorkCompanyGetBean.DataBean data);
}
