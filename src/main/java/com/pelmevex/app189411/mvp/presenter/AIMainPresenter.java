/*
 * Passes a response to the view's initAIData only when it is an AIMainData. Null and every other
 * type lead to no call.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.AIMainData;
import com.pelmevex.app189411.mvp.view.view.IAIMainV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class AIMainPresenter extends BasePresenter<IAIMainV> {
    public AIMainPresenter(IAIMainV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object json) {
        if (json!=null && json instanceof  AIMainData){
            getView().initAIData((AIMainData) json);
        }
    }
}
