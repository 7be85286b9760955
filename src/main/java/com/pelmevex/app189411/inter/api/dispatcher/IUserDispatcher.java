/*
 * Callback contract passing a UserBean via onUser; IBaseDispatcher inherits it.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.UserBean;

public interface IUserDispatcher {

    void onUser(UserBean userBean);
}
