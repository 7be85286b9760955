/*
 * Four separate callbacks, each receiving one FmHomeBean list: radio channels for initTop, and
 * short-audio categories, radio lives and short videos for the three grid setters.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.FmHomeBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IFmV extends IMvpView {

    void initTop(List<FmHomeBean.DataBean.RadioChannelsBean> radioChannels);
    void setAudioGrid(List<FmHomeBean.DataBean.ShortAudioCategoriesBean> audios);
    void setZbGrid(List<FmHomeBean.DataBean.RadioLivesBean> live);
    void setVideoSGrid(List<FmHomeBean.DataBean.ShortVideoBean> video);
}
