/*
 * Aggregates the general callback set: start, data, completion and error from IDispatcher, plus
 * message, code, user and user-info callbacks. It adds handlers for a BaseBean, its generic data
 * list, slides, channel lists, a station, GBLM info and several plain string results.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.BaseBean;
import com.pelmevex.app189411.bean.GBLMInfoBean;
import com.pelmevex.app189411.bean.SlideBean;
import com.pelmevex.app189411.bean.StationBean;
import com.pelmevex.app189411.bean.TypeTagBean;

import java.util.List;

public interface IBaseDispatcher extends IDispatcher,IMessageDispatcher,ICodeDispatcher,IUserDispatcher,
        IUserInfoDispatcher{

    void onBaseBean(BaseBean baseBean);

    <D> void onBaseData(List<D> baseData);

    void onSlideData(List<SlideBean> slideList);

    void onChannelData(List<TypeTagBean> channelData);

    void onNewsChannelData(List<TypeTagBean> newsChannelList);

    void onStation(StationBean stationBean);

    void onGBLMInfo(GBLMInfoBean gblmInfoBean);

    void onNext(String string);

    void onModel(String next);

    boolean onRetcode(String retcode);

    void onServerTime(String next);
}
