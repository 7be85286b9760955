/*
 * One callback hands an implementing view the whole VersionBean, not an inner bean.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.VersionBean;
import com.geya.jbase.mvp.view.IMvpView;

public interface ISplashV extends IMvpView {
    void setImgUrl( VersionBean version );
}
