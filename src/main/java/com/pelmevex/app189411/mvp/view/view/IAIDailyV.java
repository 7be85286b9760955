/*
 * One callback hands an implementing view the whole AIDailyData object.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.AIDailyData;
import com.geya.jbase.mvp.view.IMvpView;

public interface IAIDailyV extends IMvpView {
    void initAIData(AIDailyData aiDailyData);
}
