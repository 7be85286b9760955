/*
 * One callback hands an implementing view a FoodVideDesDatas ListBean for its top view.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.datas.FoodVideDesDatas;
import com.geya.jbase.mvp.view.IMvpView;

public interface IFoodVideV extends IMvpView {
    void initTopView(FoodVideDesDatas.ListBean listBean);
}
