/*
 * Single callback that gives the implementer the children list of a CooperationBean for its top
 * area.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.CooperationBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IMryfV extends IMvpView {
    void initTop(List<CooperationBean.DataBean.ChildrenBean> childrenList);
}
