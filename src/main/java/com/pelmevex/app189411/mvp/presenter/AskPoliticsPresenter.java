/*
 * Prints every response to standard output. For an AskForPoliticsHomeBean it then takes the slide
 * show, categories and tabs from getData() and hands all three to the view's setTopView in one
 * call. Other types are only printed.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.AskForPoliticsHomeBean;
import com.pelmevex.app189411.mvp.view.IAskPoliticsV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class AskPoliticsPresenter extends BasePresenter<IAskPoliticsV> {

    public AskPoliticsPresenter(IAskPoliticsV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object json) {


        System.out.println("-------------------------- AskPoliticsPresenter json = " +json.toString());

        if(json instanceof AskForPoliticsHomeBean){
            // All three arguments are read from the same bean's getData(), so the view gets them
            // together in one call.
            getView().setTopView(((AskForPoliticsHomeBean)json).getData().getAskForPoliticsSlideShow(),
                    ((AskForPoliticsHomeBean)json).getData().getAskForPoliticsCategories(),
                    ((AskForPoliticsHomeBean)json).getData().getAskForPoliticsTabs());
        }

    }
}
