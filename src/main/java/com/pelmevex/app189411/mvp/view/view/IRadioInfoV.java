/*
 * One callback hands an implementing view the audio category bean nested in AudioShowListBean
 * data.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.AudioShowListBean;
import com.geya.jbase.mvp.view.IMvpView;

public interface IRadioInfoV extends IMvpView {
    void setInfo(AudioShowListBean.DataBean.AudioCategoryBean mData);
}
