/*
 * Single callback that passes the implementer the DataBean list from a HomeGbBeans response.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.HomeGbBeans;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IRadioV extends IMvpView {
    void setData(List<HomeGbBeans.DataBean> dataBean);
}
