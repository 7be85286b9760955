/*
 * Adds total callbacks taking a string, a TotalsBean or a raw list, on top of IZyDispatcher.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.TotalsBean;

import java.util.List;

public interface ITotalDispatcher extends IZyDispatcher{

    void onTotal(String string);

    void onTotals(TotalsBean totalsBean);

    void onTotalData(List data);
}
