/*
 * Single callback that receives the whole VersionBean through a parameter named url.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.VersionBean;
import com.geya.jbase.mvp.view.IMvpView;

public interface ISplashV extends IMvpView {
    void setImgUrl(VersionBean url);
}
