/*
 * One callback hands an implementing view the whole ServiceBean, not an inner DataBean.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.ServiceBean;
import com.geya.jbase.mvp.view.IMvpView;

public interface IServiceV extends IMvpView {
    void initData(ServiceBean Data);
}
