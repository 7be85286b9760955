/*
 * Callback contract that hands a ZbHomeBean to its implementer via onZbHome.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.ZbHomeBean;

public interface IZbHomeDispatcher {

    void onZbHome(ZbHomeBean zbHomeBean);
}
