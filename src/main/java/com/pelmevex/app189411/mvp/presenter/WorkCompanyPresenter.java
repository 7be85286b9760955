/*
 * Passes the data of a WorkCompanyBean response to the IWorkCompanyV view's initCompany and
 * ignores responses of any other type.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.WorkCompanyBean;
import com.pelmevex.app189411.mvp.view.IWorkCompanyV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class WorkCompanyPresenter extends BasePresenter<IWorkCompanyV> {
    public WorkCompanyPresenter(IWorkCompanyV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object reqObj) {
        if (reqObj instanceof WorkCompanyBean) {
            getView().initCompany(((WorkCompanyBean) reqObj).getData());
        }
    }
}
