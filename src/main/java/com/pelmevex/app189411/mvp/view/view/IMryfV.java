/*
 * One callback passes the children beans of CooperationBean data. It has the same signature as
 * initTop in both IWorkV interfaces.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.CooperationBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IMryfV extends IMvpView {
    void initTop( List<CooperationBean.DataBean.ChildrenBean> childrenBeanList);
}
