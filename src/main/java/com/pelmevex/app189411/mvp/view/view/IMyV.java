/*
 * One callback hands an implementing view the UserGetBean DataBean.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.UserGetBean;
import com.geya.jbase.mvp.view.IMvpView;

public interface IMyV extends IMvpView {
    void setInfo(UserGetBean.DataBean getBean);
}
