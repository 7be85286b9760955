/*
 * Declares the callbacks a news list view receives. Most of them take one part of
 * NewsListBean.DataBean: a banner list, a top bean, hotline slide show and category lists,
 * weather, and a pop-up ad. The live list instead comes from BaseNewsData. The scalar callbacks
 * carry a total count as an int, a message string and a snapshot id string.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.NewsListBean;
import com.pelmevex.app189411.datas.BaseNewsData;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IRtV extends IMvpView {
    /**
     * 头部轮播
     * @param TopBanner
     */
    void initBanner(  List<NewsListBean.DataBean.SlideShowBean> TopBanner);

    void initTopViews(NewsListBean.DataBean.TopBean top);

    /**
     * 直播
     * @param tvTop
     */
    void setTvTop(List<BaseNewsData.StationBean> tvTop);
    /**
     * 政务
     * @param mMlistBeanList
     */
    void setDisclosureTop(List<NewsListBean.DataBean.HotLineSlideShowBean> mSlideShow,
                          List<NewsListBean.DataBean.HotLineCategoriesBean> mMlistBeanList);


    void setWeatherTop(NewsListBean.DataBean.WeatherBean weather);
    void setTotalCount( int TotalCount );
    void showMessage( String message );
    /**
     * 设置每次请求 id
     * @param SnapShotId
     */
    void setSnapShotId( String SnapShotId );

    void showAssistDialog(NewsListBean.DataBean.PopUpAdBean popUpAd);

}
