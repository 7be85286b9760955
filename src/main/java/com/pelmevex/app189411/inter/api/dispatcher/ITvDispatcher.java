/*
 * Callback contract that hands a TvBean to its implementer via onTv.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.TvBean;

public interface ITvDispatcher {

    void onTv(TvBean tvBean);
}
