/*
 * Callback contract that hands a TpHomeBean to its implementer via onTpHome.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.TpHomeBean;

public interface ITpHomeDispatcher {

    void onTpHome(TpHomeBean tpHomeBean);
}
