/*
 * One callback takes a FoodDetailsBean DataBean, the same type that IFoodV receives.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.FoodDetailsBean;
import com.geya.jbase.mvp.view.IMvpView;

public interface IWorkDetailV extends IMvpView {
    void initDetails(FoodDetailsBean.DataBean mDataBean);
}
