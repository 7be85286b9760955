/*
 * Dispatches responses for an IWorkV view by type: config and category data go to getConFig and
 * getCategory, a CooperationBean's children to initTop, and WorkUserBean data to getUserInfo.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.CooperationBean;
import com.pelmevex.app189411.beans.WorkJobAddCategoryBean;
import com.pelmevex.app189411.beans.WorkJobAddConfigBean;
import com.pelmevex.app189411.beans.WorkUserBean;
import com.pelmevex.app189411.mvp.view.IWorkV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class WorkPresenter extends BasePresenter<IWorkV> {
    public WorkPresenter(IWorkV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object reqObj) {
        // The branches are checked in order, and only the first match runs.
        if (reqObj instanceof WorkJobAddConfigBean) {
            getView().getConFig(((WorkJobAddConfigBean) reqObj).getData());
        }else if (reqObj instanceof CooperationBean) {
            // Only the children list of the cooperation data is passed, not the data object
            // itself.
            getView().initTop(((CooperationBean) reqObj).getData().getChildren());
        }else if (reqObj instanceof WorkJobAddCategoryBean) {
            getView().getCategory(((WorkJobAddCategoryBean) reqObj).getData());
        }else if (reqObj instanceof WorkUserBean) {
            getView().getUserInfo(((WorkUserBean) reqObj).getData());
        }
    }
}
