/*
 * Callback for a view that receives the three top-area lists of an AskForPoliticsHomeBean.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.AskForPoliticsHomeBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IAskPoliticsV extends IMvpView {
    /**
     * The slideshow, category and tab lists arrive together in one call, so the top area is built
     * from one response.
     */
    void setTopView(List<AskForPoliticsHomeBean.DataBean.AskForPoliticsSlideShowBean> askForPoliticsSlideShow, List<AskForPoliticsHomeBean.DataBean.AskForPoliticsCategoriesBean> askForPoliticsCategories, List<AskForPoliticsHomeBean.DataBean.AskForPoliticsTabsBean> askForPoliticsTabs);
}
