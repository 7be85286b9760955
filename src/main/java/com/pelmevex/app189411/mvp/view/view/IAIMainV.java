/*
 * One callback hands an implementing view the whole AIMainData object.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.AIMainData;
import com.geya.jbase.mvp.view.IMvpView;

public interface IAIMainV extends IMvpView {
    void initAIData(AIMainData aiMainData);
}
