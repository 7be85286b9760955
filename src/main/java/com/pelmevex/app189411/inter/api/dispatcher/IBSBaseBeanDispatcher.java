/*
 * Callback contract for a BSBaseBean, its raw untyped data list and BBS slide entries, plus a
 * retcode check that returns a boolean.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.BBSSlideBean;
import com.pelmevex.app189411.bean.BSBaseBean;

import java.util.List;

public interface IBSBaseBeanDispatcher {

    void onBSBase(BSBaseBean bsBaseBean);

    void onBSBaseData(List data);

    void onBBSSlideData(List<BBSSlideBean> slideList);

    boolean onRetcode(String retcode);
}
