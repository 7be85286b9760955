/*
 * Sends the short-audio category of an AudioDetailsBean to the view's setInfo. An AudioDetailsData
 * response and every other type lead to no view call.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.AudioDetailsBean;
import com.pelmevex.app189411.datas.AudioDetailsData;
import com.pelmevex.app189411.mvp.view.IAudioDetailsV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class AudioDetailsPresenter extends BasePresenter<IAudioDetailsV> {

    public AudioDetailsPresenter(IAudioDetailsV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object json) {
        if (json instanceof AudioDetailsData){
            // nothing to show for AudioDetailsData
        }else if (json instanceof AudioDetailsBean){
            getView().setInfo(((AudioDetailsBean) json).getData().getShortAudioCategory());
        }

    }
}
