/*
 * Three callbacks, each passing one part of a LifeServiceBean's DataBean: the navigation list, the
 * categories list for the menu, and a single banner bean.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.LifeServiceBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface ILifeServiceV extends IMvpView {
    void setNavigation(List<LifeServiceBean.DataBean.NavigationBean> navigation);
    void setMenu(List<LifeServiceBean.DataBean.CategoriesBean> categoryList);
    void setBanner(LifeServiceBean.DataBean.BannerBean bean);
}
