/*
 * Routes responses for an IRadioV view: serverResponseObj checks the object's type and passes the
 * data list of a HomeGbBeans to setData.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.HomeGbBeans;
import com.pelmevex.app189411.datas.HomeGbDatas;
import com.pelmevex.app189411.mvp.view.IRadioV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class RadioPresenter extends BasePresenter<IRadioV> {
    public RadioPresenter(IRadioV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object reqObj) {
        // A HomeGbDatas is matched here and triggers no view call.
        if (reqObj instanceof HomeGbDatas) {
        } else if (reqObj instanceof HomeGbBeans) {
            getView().setData(((HomeGbBeans) reqObj).getData());
        }
    }
}
