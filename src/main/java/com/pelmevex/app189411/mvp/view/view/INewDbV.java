/*
 * One callback hands an implementing view the whole NewDBData object.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.NewDBData;
import com.geya.jbase.mvp.view.IMvpView;

public interface INewDbV extends IMvpView {
    void getData(NewDBData mNewDBData);
}
