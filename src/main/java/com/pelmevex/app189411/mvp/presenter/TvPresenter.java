/*
 * Passes the data of a TvHomeBean response to the ITvV view's inintTop; responses of any other
 * type are dropped.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.TvHomeBean;
import com.pelmevex.app189411.mvp.view.ITvV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class TvPresenter extends BasePresenter<ITvV> {
    public TvPresenter(ITvV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object reqObj) {
        if (reqObj instanceof TvHomeBean) {
            getView().inintTop(((TvHomeBean) reqObj).getData());
        }
    }
}
