/*
 * Single callback that passes the DataBean of a FoodDetailsBean to the implementing view.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.FoodDetailsBean;
import com.geya.jbase.mvp.view.IMvpView;

public interface IFoodV extends IMvpView {
    void initDetails(FoodDetailsBean.DataBean data);
}
