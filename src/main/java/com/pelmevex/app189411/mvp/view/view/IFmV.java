/*
 * Declares four callbacks, each handing an implementing view one list from FmHomeBean.DataBean:
 * short audio categories, radio lives, short videos and radio channels.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.FmHomeBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IFmV extends IMvpView {
    void setAudioGrid(List<FmHomeBean.DataBean.ShortAudioCategoriesBean> list);
    void setZbGrid(List<FmHomeBean.DataBean.RadioLivesBean> radioLivesBeans);
    void setVideoSGrid(List<FmHomeBean.DataBean.ShortVideoBean> videoBeans);
    void initTop(List<FmHomeBean.DataBean.RadioChannelsBean> radioChannelsBeans);
}
