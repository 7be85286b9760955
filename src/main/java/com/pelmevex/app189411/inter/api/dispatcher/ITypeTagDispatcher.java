/*
 * Callback contract that hands a TypeTagBean to its implementer via onTypeTag.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.TypeTagBean;

public interface ITypeTagDispatcher {

    void onTypeTag(TypeTagBean typeTagBean);
}
