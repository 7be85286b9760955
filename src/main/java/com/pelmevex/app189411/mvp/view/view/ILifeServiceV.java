/*
 * Declares three callbacks, each handing an implementing view one part of
 * LifeServiceBean.DataBean: a single banner bean, a list of category beans for a menu, and
 * navigation beans.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.LifeServiceBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface ILifeServiceV extends IMvpView {
    void setBanner(LifeServiceBean.DataBean.BannerBean bean);
    void setMenu(List<LifeServiceBean.DataBean.CategoriesBean> categoriesBeans);
    void setNavigation(List<LifeServiceBean.DataBean.NavigationBean> navigationBeans);

}
