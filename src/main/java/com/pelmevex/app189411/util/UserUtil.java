/*
 * Gates an action on login. With a stored user id, the callback receives it and true is returned;
 * otherwise a toast appears, the login screen opens and false is returned.
 */
package com.pelmevex.app189411.util;

import android.content.Context;

import com.pelmevex.app189411.activity.api.LoginActivityApi;
import com.pelmevex.app189411.helper.ContextClzHelper;
import com.pelmevex.app189411.inter.api.main.RunApi;
import com.leo.corelibrary.utils.ToastUtil;

/**
 * 用户工具<br>
 * <p>
 * initLogin<br>
 * 已登录时以用户 id 执行回调，未登录时提示并跳转登录页<br>
 *
 */
public class UserUtil {

    /**
     * A null context returns false without any prompt, and the callback runs only when the uid is
     * non-empty.
     */
    public static boolean initLogin(Context context, RunApi<String> stringRunApi) {
        if (TextUtils.isNull(context)) return false;
        String uid = DataFactoryUtil.getUserId();
        if (TextUtils.isEmpty(uid)) {
            ToastUtil.show("请您先登录");
            new ContextClzHelper().startActivity(context, LoginActivityApi.class);
            return false;
        }
        stringRunApi.execute(uid);
        return true;
    }
}
