/*
 * Single callback that hands the implementer a UserInfo object through login.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.datas.js.UserInfo;
import com.geya.jbase.mvp.view.IMvpView;

public interface ILoginV extends IMvpView {
    void login(UserInfo userInfo);
}
