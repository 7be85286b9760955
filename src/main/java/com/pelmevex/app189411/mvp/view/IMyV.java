/*
 * Two callbacks: one delivers a UserGetBean DataBean to fill the user info, the other a whole
 * MessageSyncBean.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.MessageSyncBean;
import com.pelmevex.app189411.beans.UserGetBean;
import com.geya.jbase.mvp.view.IMvpView;

public interface IMyV extends IMvpView {
        void setInfo(UserGetBean.DataBean dataBean);
        void getMessageSync(MessageSyncBean messageSyncBean);
}
