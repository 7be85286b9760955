/*
 * One callback passes a UserInfo from the datas.js package to the implementing view.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.datas.js.UserInfo;
import com.geya.jbase.mvp.view.IMvpView;

public interface ILoginV extends IMvpView {
    /**
     * 登录成功
     * @param userInfo
     */
    void login(UserInfo userInfo);
}
