/*
 * One callback delivers three lists from the same home DataBean at once: slide show items,
 * categories and tabs. An implementer gets all three in a single call, not separately.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.AskForPoliticsHomeBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IAskPoliticsV extends IMvpView {
    void setTopView(List<AskForPoliticsHomeBean.DataBean.AskForPoliticsSlideShowBean> AskForPoliticsSlideShowBeans,
                    List<AskForPoliticsHomeBean.DataBean.AskForPoliticsCategoriesBean> beans,
                    List<AskForPoliticsHomeBean.DataBean.AskForPoliticsTabsBean> tabs);
}
