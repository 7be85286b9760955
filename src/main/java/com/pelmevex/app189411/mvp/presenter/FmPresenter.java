/*
 * Fills the radio home screen from an FmHomeBean. The radio channels feed the top area, and three
 * grids receive the short audio categories, the live radio items and the short video items.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.FmHomeBean;
import com.pelmevex.app189411.datas.HomeGbBean;
import com.pelmevex.app189411.mvp.view.IFmV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class FmPresenter extends BasePresenter<IFmV> {
    public FmPresenter(IFmV iFmV) {
        super(iFmV);
    }

    @Override
    public void serverResponseObj(Object o) {
        // A HomeGbBean matches here with an empty body, so it produces no view call.
        if(o instanceof HomeGbBean){

        }else if(o instanceof FmHomeBean){
            // getData() is dereferenced on each of the four calls without a null check, so the
            // response must carry data.
            getView().initTop(((FmHomeBean)o).getData().getRadioChannels());
            getView().setAudioGrid(((FmHomeBean)o).getData().getShortAudioCategories());
            getView().setZbGrid(((FmHomeBean)o).getData().getRadioLives());
            getView().setVideoSGrid(((FmHomeBean)o).getData().getShortVideo());
        }
    }
}
