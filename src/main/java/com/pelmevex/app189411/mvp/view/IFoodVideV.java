/*
 * Single callback that passes one FoodVideDesDatas.ListBean to the implementer for its top view.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.datas.FoodVideDesDatas;
import com.geya.jbase.mvp.view.IMvpView;

public interface IFoodVideV extends IMvpView {
    void initTopView(FoodVideDesDatas.ListBean data);
}
