/*
 * Passes the data payload of a FoodDetailsBean response to the view's initDetails; every other
 * response type is ignored.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.FoodDetailsBean;
import com.pelmevex.app189411.mvp.view.IFoodV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class FoodPresenter extends BasePresenter<IFoodV> {
    public FoodPresenter(IFoodV iFoodV) {
        super(iFoodV);
    }

    @Override
    public void serverResponseObj(Object o) {
        if(o instanceof FoodDetailsBean){
            getView().initDetails(((FoodDetailsBean)o).getData());
        }
    }
}
