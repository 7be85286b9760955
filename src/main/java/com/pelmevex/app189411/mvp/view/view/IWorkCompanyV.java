/*
 * One callback hands an implementing view the WorkCompanyBean DataBean.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.WorkCompanyBean;
import com.geya.jbase.mvp.view.IMvpView;

public interface IWorkCompanyV extends IMvpView {
    void initCompany( WorkCompanyBean.DataBean dataBean);
}
