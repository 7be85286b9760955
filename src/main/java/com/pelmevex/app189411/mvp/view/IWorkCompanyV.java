/*
 * Single callback that delivers the WorkCompanyBean DataBean to the implementer.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.WorkCompanyBean;
import com.geya.jbase.mvp.view.IMvpView;

public interface IWorkCompanyV extends IMvpView {
    void initCompany(WorkCompanyBean.DataBean data);
}
