/*
 * Declares four callbacks for a job add view: OSS path info, a category list, a config DataBean
 * and the BaseData result of adding. Its getCategory and getConFig match the signatures in the
 * other IWorkV.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.OSSPathBean;
import com.pelmevex.app189411.beans.WorkJobAddCategoryBean;
import com.pelmevex.app189411.beans.WorkJobAddConfigBean;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IWorkJobAddV extends IMvpView {
    void setOssPathInfo(OSSPathBean.DataBean dataBean);

    void getCategory(List<WorkJobAddCategoryBean.Category> categoryList);
    void getConFig(WorkJobAddConfigBean.DataBean mDataBean);
    void addResult(BaseData baseData);
}
