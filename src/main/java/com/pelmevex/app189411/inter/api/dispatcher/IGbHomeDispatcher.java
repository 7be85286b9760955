/*
 * Callback contract that hands a GbHomeBean to its implementer via onGbHome.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.GbHomeBean;

public interface IGbHomeDispatcher {

    void onGbHome(GbHomeBean gbHomeBean);
}
