/*
 * Dispatches responses for an IWorkResumeAddV view by type: config and category data go to
 * getConFig and getCategory, a BaseData to addResult, OSS path data to setOssPathInfo, and
 * WorkJobDetailBean data to initDetails.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.OSSPathBean;
import com.pelmevex.app189411.beans.WorkJobAddCategoryBean;
import com.pelmevex.app189411.beans.WorkJobAddConfigBean;
import com.pelmevex.app189411.beans.WorkJobDetailBean;
import com.pelmevex.app189411.mvp.view.IWorkResumeAddV;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class WorkAddResumePresenter extends BasePresenter<IWorkResumeAddV> {
    public WorkAddResumePresenter(IWorkResumeAddV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object reqObj) {
        if (reqObj instanceof WorkJobAddConfigBean) {
            getView().getConFig(((WorkJobAddConfigBean) reqObj).getData());
        }else if (reqObj instanceof WorkJobAddCategoryBean) {
            getView().getCategory(((WorkJobAddCategoryBean) reqObj).getData());
        }else if (reqObj instanceof BaseData) {
            getView().addResult((BaseData) reqObj);
        }else if (reqObj instanceof OSSPathBean) {
            getView().setOssPathInfo(((OSSPathBean) reqObj).getData());
        }else if (reqObj instanceof WorkJobDetailBean) {
            getView().initDetails(((WorkJobDetailBean) reqObj).getData());
        }
    }
}
