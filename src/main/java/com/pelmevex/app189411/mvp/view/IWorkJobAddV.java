/*
 * Five callbacks fill a job form: a WorkJobDetailBean JobBean, OSSPathBean path data, a BaseData
 * result through addResult, a category list and a WorkJobAddConfigBean DataBean. IWorkResumeAddV
 * declares the same five methods with the same types.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.OSSPathBean;
import com.pelmevex.app189411.beans.WorkJobAddCategoryBean;
import com.pelmevex.app189411.beans.WorkJobAddConfigBean;
import com.pelmevex.app189411.beans.WorkJobDetailBean;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IWorkJobAddV extends IMvpView {
    void initDetails(WorkJobDetailBean.JobBean data);
    void setOssPathInfo(OSSPathBean.DataBean data);
    void addResult(BaseData beans);
    void getCategory(List<WorkJobAddCategoryBean.Category> beans);
    void getConFig(WorkJobAddConfigBean.DataBean data);
}
