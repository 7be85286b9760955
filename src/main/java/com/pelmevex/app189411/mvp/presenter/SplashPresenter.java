/*
 * Handles the version response for the splash view: it stores two boolean flags from it in APP as
 * 1 or 0, then passes the whole VersionBean to setImgUrl.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.beans.VersionBean;
import com.pelmevex.app189411.mvp.view.ISplashV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class SplashPresenter extends BasePresenter<ISplashV> {
    public SplashPresenter(ISplashV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object reqObj) {
        if (reqObj instanceof VersionBean) {
            VersionBean beans=(VersionBean) reqObj;
            // For example, isIsBlack() true stores 1 and false stores 0.
            APP.setIsBlack(beans.getData().isIsBlack() ? 1:0);
            APP.setIsRed(beans.getData().isRed()? 1:0);
            getView().setImgUrl((VersionBean) reqObj);
        }
    }
}
