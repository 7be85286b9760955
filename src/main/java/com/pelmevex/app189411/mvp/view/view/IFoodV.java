/*
 * One callback hands an implementing view the FoodDetailsBean DataBean.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.FoodDetailsBean;
import com.geya.jbase.mvp.view.IMvpView;

public interface IFoodV extends IMvpView {
    void initDetails(FoodDetailsBean.DataBean mDataBean);
}
