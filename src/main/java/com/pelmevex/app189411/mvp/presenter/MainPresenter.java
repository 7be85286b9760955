/*
 * Handles main screen responses. A VersionBean triggers the version check and, when a home style
 * is present, caches the header background and the full response JSON in preferences under
 * "HeadImg" and "HeadTab". A MessageSyncBean is passed whole to the view.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.beans.MessageSyncBean;
import com.pelmevex.app189411.beans.VersionBean;
import com.pelmevex.app189411.mvp.view.IMainV;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.utils.PrefUtils;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class MainPresenter extends BasePresenter<IMainV> {
    public MainPresenter(IMainV iMainV) {
        super(iMainV);
    }

    @Override
    public void serverResponseObj(Object o) {
        if(o instanceof VersionBean){
            getView().detectionVersion(((VersionBean)o).getData().getAndroidVersion());
            //判断homeStyle是否为null
            if(((VersionBean) o).getData().getHomeStyle()!=null) {
                // Both preferences are written only when homeStyle is non-null, so values saved
                // earlier stay in place when a response lacks it.
                PrefUtils.setString(APP.getmContext(), "HeadImg", ((VersionBean) o).getData().getHomeStyle().getHeadBackground());
                // The whole VersionBean is serialized, not just the home style, so readers of
                // "HeadTab" must parse the full response shape.
                PrefUtils.setString(APP.getmContext(), "HeadTab", GsonUtil.GsonString(o));
            }
        }else if(o instanceof MessageSyncBean){
            getView().getMessageSync((MessageSyncBean)o);
        }
    }
}
