/*
 * One callback hands an implementing view a single short audio category bean nested in the details
 * data.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.AudioDetailsBean;
import com.geya.jbase.mvp.view.IMvpView;

public interface IAudioDetailsV extends IMvpView {
    void setInfo(AudioDetailsBean.DataBean.ShortAudioCategoryBean mData);
}
