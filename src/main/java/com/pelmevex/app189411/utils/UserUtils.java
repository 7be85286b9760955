/*
 * Checks the signed-in user held by APP. With no user it opens LoginActivity and asks for login;
 * with no bound mobile number it asks for binding. Both cases return true, and false means a user
 * with a mobile number.
 */
package com.pelmevex.app189411.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.geya.jbase.uiview.ToastUtil;

public class UserUtils {
    /**
     * @方法描述:验证用户信息是否合法
     * @return 未登录或未绑定手机号时返回true
     */
    public static boolean verifyUser(Context context) {
        if (APP.getmUesrInfo() == null) {
            context.startActivity(new Intent(context, LoginActivity.class));
            ToastUtil.showShort("请先登录");
            return true;
        } else if (TextUtils.isEmpty(APP.getmUesrInfo().getData().getInfo().getMobile())) {
            ToastUtil.showShort("请先绑定手机号");
            return true;
        }
        return false;
    }
}
