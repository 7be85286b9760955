/*
 * Passes the audio category from an AudioShowListBean to setInfo. A RadioListDatas response
 * matches an empty branch and produces no view call, as do unmatched types.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.AudioShowListBean;
import com.pelmevex.app189411.datas.RadioListDatas;
import com.pelmevex.app189411.mvp.view.IRadioInfoV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class RadioInfoPresenter extends BasePresenter<IRadioInfoV> {
    public RadioInfoPresenter(IRadioInfoV iRadioInfoV) {
        super(iRadioInfoV);
    }

    @Override
    public void serverResponseObj(Object o) {
        if(o instanceof RadioListDatas){

        }else if(o instanceof AudioShowListBean){
            // getData() is dereferenced without a null check, so the response must carry data.
            getView().setInfo(((AudioShowListBean) o).getData().getAudioCategory());
        }
    }
}
