/*
 * Hands each ServiceBean response whole to the IServiceV view's initData; objects of any other
 * type are ignored.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.ServiceBean;
import com.pelmevex.app189411.mvp.view.view.IServiceV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class ServicePresenter extends BasePresenter<IServiceV> {
    public ServicePresenter(IServiceV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object reqObj) {
        if (reqObj instanceof ServiceBean) {
            getView().initData((ServiceBean) reqObj);
        }
    }
}
