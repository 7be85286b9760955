/*
 * Callback contract that hands a LiveBean to its implementer via onLive.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.LiveBean;

public interface ILiveDispatcher {

    void onLive(LiveBean liveBean);
}
