/*
 * Adds handlers for a PlBaseBean, its PlBean list and a boolean retcode check. These sit on top of
 * the Pl count and Pl callbacks imported from the bean package.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.IPlCountDispatcher;
import com.pelmevex.app189411.bean.IPlDispatcher;
import com.pelmevex.app189411.bean.PlBaseBean;
import com.pelmevex.app189411.bean.PlBean;

import java.util.List;

public interface IPlBaseDispatcher extends IPlCountDispatcher,IPlDispatcher {

    void onPlBase(PlBaseBean plBaseBean);

    void onPlBaseData(List<PlBean> plBaseData);

    boolean onRetcode(String retcode);
}
