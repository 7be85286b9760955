/*
 * Callback contract that delivers either a whole BgjBean or a single BgjItemBean.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.BgjBean;
import com.pelmevex.app189411.bean.BgjItemBean;

public interface IBgjDispatcher {

    void onBgj(BgjBean bgjBean);

    void onBgjItem(BgjItemBean bgjItemBean);
}
