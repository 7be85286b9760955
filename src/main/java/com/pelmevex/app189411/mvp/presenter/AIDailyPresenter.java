/*
 * Passes a response to the view's initAIData only when it is an AIDailyData. Null and every other
 * type lead to no call.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.AIDailyData;
import com.pelmevex.app189411.mvp.view.view.IAIDailyV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class AIDailyPresenter extends BasePresenter<IAIDailyV> {

    public AIDailyPresenter(IAIDailyV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object json) {
        if (json!=null&&json instanceof AIDailyData){
            getView().initAIData((AIDailyData) json);
        }
    }
}
