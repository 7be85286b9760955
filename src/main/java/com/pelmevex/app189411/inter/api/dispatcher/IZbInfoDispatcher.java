/*
 * Receives a ZbInfoBean and, through IMediaDispatcher, also a MediaBean.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.ZbInfoBean;

public interface IZbInfoDispatcher extends IMediaDispatcher{

    void onZbInfo(ZbInfoBean zbInfoBean);
}
