/*
 * Callbacks that fill a list screen from parts of a NewsListBean DataBean: banner, weather, top
 * items, hotline slideshow and categories, sticky items and a pop-up ad, plus station data from
 * BaseNewsData.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.NewsListBean;
import com.pelmevex.app189411.datas.BaseNewsData;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IRtV extends IMvpView {

    void initBanner(List<NewsListBean.DataBean.SlideShowBean> slideShow);
    void setWeatherTop(NewsListBean.DataBean.WeatherBean bean);
    void setTvTop(List<BaseNewsData.StationBean> dataList);
    /**
     * The slideshow and category lists come together in one call, as in IDisclosureView's
     * setDisclosureTop, but with NewsListBean hotline types.
     */
    void setDisclosureTop(List<NewsListBean.DataBean.HotLineSlideShowBean> slideShowList, List<NewsListBean.DataBean.HotLineCategoriesBean> categoriesBeanList);
    void initTopViews(NewsListBean.DataBean.TopBean dataBean);
    void setStickyList(List<NewsListBean.DataBean.ListBean> dataList);
    void setTotalCount(int totalCount);
    void setSnapShotId(String snapShotId);
    void showMessage(String msg);
    void showAssistDialog(NewsListBean.DataBean.PopUpAdBean bean);
}
