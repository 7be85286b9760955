/*
 * One callback hands an implementing view the Android version bean nested in VersionBean data.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.VersionBean;
import com.geya.jbase.mvp.view.IMvpView;

public interface IMainV extends IMvpView {
    void detectionVersion(VersionBean.DataBean.AndroidVersionBean androidVersionBean);
}
