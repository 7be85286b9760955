/*
 * Callback contract passing a UserInfoBean; IBaseDispatcher inherits it as well.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.UserInfoBean;

public interface IUserInfoDispatcher {

    void onUserInfo(UserInfoBean userInfoBean);
}
