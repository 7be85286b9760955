/*
 * Two callbacks: one hands over the Android version bean nested in a VersionBean, the other a
 * whole MessageSyncBean.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.MessageSyncBean;
import com.pelmevex.app189411.beans.VersionBean;
import com.geya.jbase.mvp.view.IMvpView;

public interface IMainV extends IMvpView {
    void detectionVersion(VersionBean.DataBean.AndroidVersionBean data);
    void getMessageSync(MessageSyncBean bean);
}
