/*
 * Routes a ChannelDetailBean to the view's getTitleData and an ExtraInfoBean to getExtraInfoBean,
 * each passed whole. Every other type leads to no call.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.ChannelDetailBean;
import com.pelmevex.app189411.beans.ExtraInfoBean;
import com.pelmevex.app189411.mvp.view.IChannelDetailV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class ChannelDetailPresenter extends BasePresenter<IChannelDetailV>{
    public ChannelDetailPresenter(IChannelDetailV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object json) {
        if (json instanceof ChannelDetailBean){
            getView().getTitleData((ChannelDetailBean) json);
        }else if (json instanceof ExtraInfoBean){
            getView().getExtraInfoBean((ExtraInfoBean) json);
        }
    }
}
