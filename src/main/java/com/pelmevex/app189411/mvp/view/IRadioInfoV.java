/*
 * Single callback that hands over the audio category bean nested in an AudioShowListBean.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.AudioShowListBean;
import com.geya.jbase.mvp.view.IMvpView;

public interface IRadioInfoV extends IMvpView {
    void setInfo(AudioShowListBean.DataBean.AudioCategoryBean audioCategory);
}
