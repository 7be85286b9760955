/*
 * Two callbacks that hand an implementing view a whole ChannelDetailBean and an ExtraInfoBean;
 * both take data in and return nothing.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.ChannelDetailBean;
import com.pelmevex.app189411.beans.ExtraInfoBean;
import com.geya.jbase.mvp.view.IMvpView;

public interface IChannelDetailV extends IMvpView {
    void getTitleData(ChannelDetailBean bean);
    void getExtraInfoBean(ExtraInfoBean extraInfoBean);
}
