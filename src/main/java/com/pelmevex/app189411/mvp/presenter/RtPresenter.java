/*
 * Feeds an IRtV view from two response shapes, BaseNewsData and NewsListBean. For a NewsListBean,
 * the total count is set first, and then each optional section (banner, sticky list, top, weather,
 * pop-up ad, hotline) is passed on only when it is present. After that, the list is turned into a
 * JSON string with GsonUtil and handed to getDatas with a page tag, and the snapshot id is passed
 * last. A DeleteBean only shows its message.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.DeleteBean;
import com.pelmevex.app189411.beans.NewsListBean;
import com.pelmevex.app189411.datas.BaseNewsData;
import com.pelmevex.app189411.mvp.view.IRtV;
import com.pelmevex.app189411.utils.GsonUtil;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class RtPresenter extends BasePresenter<IRtV> {
    public RtPresenter(IRtV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object reqObj) {
        if (reqObj instanceof BaseNewsData) {
            BaseNewsData beans = (BaseNewsData) reqObj;
            beans.getSlide();
            beans.getData();
            // The station header is optional; without this check setTvTop would receive null.
            if (beans.getStation() != null) {
                getView().setTvTop(beans.getStation());
            }
            beans.getWeather();
            // Passes the fixed tag "list" where the NewsListBean path passes a page number.
            getView().getDatas(GsonUtil.GsonString(beans.getList()), "list"); //列表数据
        } else if (reqObj instanceof NewsListBean) {
            getView().setTotalCount(((NewsListBean) reqObj).getData().getTotalCount());
            if (((NewsListBean) reqObj).getData().getSlideShow() != null) {
                getView().initBanner(((NewsListBean) reqObj).getData().getSlideShow());
            }
            if (((NewsListBean) reqObj).getData().getStickyList() != null) {
                getView().setStickyList(((NewsListBean) reqObj).getData().getStickyList());
            }
            if (((NewsListBean) reqObj).getData().getTop() != null) {
                getView().initTopViews(((NewsListBean) reqObj).getData().getTop());
            }
            if (((NewsListBean) reqObj).getData().getWeather() != null) {
                getView().setWeatherTop(((NewsListBean) reqObj).getData().getWeather());
            }
            if (((NewsListBean) reqObj).getData().getPopUpAd() != null) {
                getView().showAssistDialog(((NewsListBean) reqObj).getData().getPopUpAd());
            }
            // The hotline header needs both its slide show and its categories; if either is null,
            // neither is passed.
            if (((NewsListBean) reqObj).getData().getHotLineSlideShow() != null && ((NewsListBean) reqObj).getData().getHotLineCategories() != null) {
                getView().setDisclosureTop(((NewsListBean) reqObj).getData().getHotLineSlideShow(), ((NewsListBean) reqObj).getData().getHotLineCategories());
            }
            // The page tag is the current page turned into a string, so page 2 becomes "2".
            getView().getDatas(GsonUtil.GsonString(((NewsListBean) reqObj).getData().getList()), ((NewsListBean) reqObj).getData().getCurrentPage() + "");
            // The snapshot id is passed after the list on every NewsListBean response, with no
            // null check.
            getView().setSnapShotId(((NewsListBean) reqObj).getData().getSnapshotID());
        } else if (reqObj instanceof DeleteBean) {
            getView().showMessage(((DeleteBean) reqObj).getMessage());
        }
    }
}
