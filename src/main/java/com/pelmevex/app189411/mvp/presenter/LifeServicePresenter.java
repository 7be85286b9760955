/*
 * Fills the life services screen from a LifeServiceBean by setting the banner, the category menu
 * and the navigation, in that order, from the same data object. Other responses are ignored.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.LifeServiceBean;
import com.pelmevex.app189411.mvp.view.ILifeServiceV;
import com.geya.jbase.mvp.presenter.BasePresenter;

//生活服务
public class LifeServicePresenter extends BasePresenter<ILifeServiceV> {
    public LifeServicePresenter(ILifeServiceV iLifeServiceV) {
        super(iLifeServiceV);
    }

    @Override
    public void serverResponseObj(Object o) {
        if(o instanceof LifeServiceBean){
            // The response is cast once and reused for the three setters; getData() is called each
            // time without a null check.
            LifeServiceBean lifeServiceBean=(LifeServiceBean)o;
            getView().setBanner(lifeServiceBean.getData().getBanner());
            getView().setMenu(lifeServiceBean.getData().getCategories());
            getView().setNavigation(lifeServiceBean.getData().getNavigation());
        }
    }
}
