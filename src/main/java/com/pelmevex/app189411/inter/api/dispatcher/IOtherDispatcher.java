/*
 * Callback contract for an OtherBaseBean, plus one generic single-value callback and one generic
 * list callback.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.OtherBaseBean;

import java.util.List;

public interface IOtherDispatcher {

    void onOtherBase(OtherBaseBean otherBean);

    <D> void onOtherData(D data);

    <L> void onOtherList(List<L> data);
}
