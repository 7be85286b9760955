/*
 * Callback contract for a StationBean; IBaseDispatcher declares an identical onStation of its own.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.StationBean;

public interface IStationDispatcher {

    void onStation(StationBean stationBean);
}
