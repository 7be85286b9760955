/*
 * Dispatches responses for an IWorkAddCompanyV view: WorkCompanyGetBean data goes to getCompany,
 * OSSPathBean data to setOssPathInfo, and a BaseBeans to onSubmit.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.OSSPathBean;
import com.pelmevex.app189411.beans.WorkCompanyGetBean;
import com.pelmevex.app189411.datas.BaseBeans;
import com.pelmevex.app189411.mvp.view.IWorkAddCompanyV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class WorkAddCompanyPresenter extends BasePresenter<IWorkAddCompanyV> {
    public WorkAddCompanyPresenter(IWorkAddCompanyV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object reqObj) {
        if (reqObj instanceof WorkCompanyGetBean) {
            getView().getCompany(((WorkCompanyGetBean) reqObj).getData());
        } else if (reqObj instanceof OSSPathBean) {
            getView().setOssPathInfo(((OSSPathBean) reqObj).getData());
        } else if (reqObj instanceof BaseBeans) {
            getView().onSubmit((BaseBeans) reqObj);
        }
    }
}
