/*
 * Passes the children of a CooperationBean's data to the view's initTop; all other responses are
 * ignored.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.CooperationBean;
import com.pelmevex.app189411.mvp.view.IMryfV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class MryfPresenter extends BasePresenter<IMryfV> {
    public MryfPresenter(IMryfV iMryfV) {
        super(iMryfV);
    }

    @Override
    public void serverResponseObj(Object o) {
        if(o instanceof CooperationBean){
             getView().initTop(((CooperationBean)o).getData().getChildren());
        }
    }
}
