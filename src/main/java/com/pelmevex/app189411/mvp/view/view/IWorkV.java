/*
 * One callback passes CooperationBean children beans. Its signature matches IMryfV and the initTop
 * of the other IWorkV.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.CooperationBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

/**
 * 直聘
 */
public interface IWorkV extends IMvpView {
    void initTop(List<CooperationBean.DataBean.ChildrenBean> childrenBeanList);
}
