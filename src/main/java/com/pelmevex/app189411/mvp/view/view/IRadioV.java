/*
 * One callback hands an implementing view the list of HomeGbBeans DataBeans.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.HomeGbBeans;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IRadioV extends IMvpView {

    void setData( List<HomeGbBeans.DataBean> list );
}
