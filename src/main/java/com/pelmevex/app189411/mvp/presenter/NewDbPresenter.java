/*
 * Passes a NewDBData response whole to the view's getData; every other response type is ignored.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.NewDBData;
import com.pelmevex.app189411.mvp.view.view.INewDbV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class NewDbPresenter extends BasePresenter<INewDbV> {
    public NewDbPresenter(INewDbV iNewDbV) {
        super(iNewDbV);
    }

    @Override
    public void serverResponseObj(Object o) {
        if(o instanceof NewDBData){
            getView().getData((NewDBData)o);
        }
    }
}
