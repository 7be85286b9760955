/*
 * Binds an ITestV view to the base presenter; serverResponseObj has an empty body, so no response
 * reaches the view.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.mvp.view.ITestV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class TestPresenter extends BasePresenter<ITestV> {
    public TestPresenter(ITestV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object reqObj) {

    }

}
