/*
 * Takes a NewsListBean response and passes only its list (getData().getList()) to the IWorkMyV
 * view's initData; other types are ignored.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.NewsListBean;
import com.pelmevex.app189411.mvp.view.IWorkMyV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class WorkMyPresenter extends BasePresenter<IWorkMyV> {
    public WorkMyPresenter(IWorkMyV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object reqObj) {
        if (reqObj instanceof NewsListBean) {
            getView().initData(((NewsListBean) reqObj).getData().getList());
        }
    }
}
