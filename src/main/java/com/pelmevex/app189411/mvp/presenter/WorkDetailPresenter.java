/*
 * Unwraps two response types for an IWorkDetailV view: WorkJobDetailBean data goes to initDetails
 * and ContentExtraInfoBean data to initContentExtraInfoBean.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.beans.WorkJobDetailBean;
import com.pelmevex.app189411.mvp.view.IWorkDetailV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class WorkDetailPresenter extends BasePresenter<IWorkDetailV> {
    public WorkDetailPresenter(IWorkDetailV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object reqObj) {
        // Both branches pass getData() rather than the bean, so the view never sees the wrapper.
        if (reqObj instanceof WorkJobDetailBean) {
            getView().initDetails(((WorkJobDetailBean) reqObj).getData());
        }else if (reqObj instanceof ContentExtraInfoBean) {
            getView().initContentExtraInfoBean(((ContentExtraInfoBean) reqObj).getData());
        }
    }
}
