/*
 * Single callback that hands an implementing view the short-audio category list of an
 * AudioListBean for its header.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.AudioListBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IAudioListV extends IMvpView {
    void initHead(List<AudioListBean.DataBean.ShortAudioCategoriesBean> shortAudioCategories);
}
