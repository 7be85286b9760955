/*
 * Single callback through which an implementing view receives the short-audio category from an
 * AudioDetailsBean.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.AudioDetailsBean;
import com.geya.jbase.mvp.view.IMvpView;

public interface IAudioDetailsV extends IMvpView {
    void setInfo(AudioDetailsBean.DataBean.ShortAudioCategoryBean shortAudioCategory);
}
