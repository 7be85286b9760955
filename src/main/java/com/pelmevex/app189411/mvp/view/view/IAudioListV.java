/*
 * One callback hands an implementing view the list of short audio category beans for its head
 * section.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.AudioListBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IAudioListV extends IMvpView {
    void initHead(List<AudioListBean.DataBean.ShortAudioCategoriesBean> headBeans);
}
