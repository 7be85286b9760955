/*
 * Runs third-party sign-in through ShareSDK for QQ or WeChat, then logs the user into the app's
 * own backend. An authorize call either reuses a platform session that still reports valid, or
 * asks the platform for user info, whose results arrive on this object as a
 * PlatformActionListener. Login work and user notices are posted through UIHandler back to
 * handleMessage, so onLogin runs there rather than inside the SDK callback. onLogin exports the
 * platform's stored data, decodes it into a QQ or WeChat bean by platform name, and hands it to
 * ApiUtil with one lazily created CoreDispatcher whose callbacks store the returned user data and
 * notify the ILoginListener.
 */
package com.pelmevex.app189411.helper;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.pelmevex.app189411.bean.QQBean;
import com.pelmevex.app189411.bean.UserBean;
import com.pelmevex.app189411.bean.UserInfoBean;
import com.pelmevex.app189411.bean.WeChatBean;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.inter.other.ILoginListener;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.AppUtil;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

/**
 * Serves as its own Handler.Callback, so every message posted to UIHandler with this object lands
 * in handleMessage.
 */
public class LoginHelper<T extends LoginHelper> extends BaseHelper<T> implements Handler.Callback, PlatformActionListener {
    private static final String PLAT_NAME_QQ = "QQ";// QQ
    private static final String PLAT_NAME_WECHAT = "Wechat";// 微信

    /**
     * Message codes posted through UIHandler and switched on in handleMessage; only MSG_LOGIN
     * carries a payload that leads to further work.
     */
    private static final int MSG_USERID_FOUND = 1;
    private static final int MSG_LOGIN = 2;
    private static final int MSG_AUTH_CANCEL = 3;
    private static final int MSG_AUTH_ERROR = 4;
    private static final int MSG_AUTH_COMPLETE = 5;
    private ILoginListener listener;
    /**
     * Created on first use by getCore and reused for every later backend login from this helper.
     */
    private CoreDispatcher core;


    public LoginHelper(ILoginListener listener) {
        this.listener = listener;
    }

    public void authorizeQQ() {
        authorize(ShareSDK.getPlatform(QQ.NAME));
    }

    public void authorizeWeChat() {
        authorize(ShareSDK.getPlatform(Wechat.NAME));
    }

    private void authorize(Platform plat) {
        // The stored account is removed before the validity check below; the shortcut path that
        // skips showUser runs only if isAuthValid still reports true and a non-empty user id
        // remains.
        plat.removeAccount(true);
        if (plat.isAuthValid()) {
            String userId = plat.getDb().getUserId();
            if (!TextUtils.isEmpty(userId)) {
                UIHandler.sendEmptyMessage(MSG_USERID_FOUND, this);
                ee("name", plat.getName());
                login(plat);
                return;
            }
        }
        // The listener must be registered before showUser, because showUser reports through
        // onComplete, onError or onCancel on this object.
        plat.setPlatformActionListener(this);
        plat.SSOSetting(false);
        plat.showUser(null);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_USERID_FOUND: {
                e("MSG_USERID_FOUND");
                e("用户信息已存在，正在跳转登录操作…");
                show("用户信息已存在，正在跳转登录操作…");
            }
            break;
            case MSG_LOGIN: {
                // 登陆回调
                e("登录回调");
                if (msg.obj != null) {
                    onLogin((Platform) msg.obj);
                }
            }
            break;
            case MSG_AUTH_CANCEL: {
                e("MSG_AUTH_CANCEL");
                show("授权操作已取消");
            }
            break;
            case MSG_AUTH_ERROR: {
                e("MSG_AUTH_ERROR");
                e("msg.obj: " + msg.obj);
            }
            break;
            case MSG_AUTH_COMPLETE: {
                e("MSG_AUTH_COMPLETE");
                e("授权成功，正在跳转登录操作…");
            }
            break;
            default:
                break;
        }
        // Returning false reports the message as not consumed; every case only logs or shows text
        // except MSG_LOGIN.
        return false;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res)   {
        PlatformDb db = platform.getDb();//获取数平台数据DB
        //通过DB获取各种数据

        e("sex: " + db.get("sex"));
        e("userName: " + db.getUserName());
        e("UserId: " + db.getUserId());
        e("UserGender: " + db.getUserGender());
        e("UserIcon: " + db.getUserIcon());
        e("ExpiresIn: " + db.getExpiresIn());
        e("ExpiresTime: " + db.getExpiresTime());
        e("res: " + res);

        // Only the user-info action requested by showUser in authorize goes on to the backend
        // login; for any other action the data is only logged above.
        if (action == Platform.ACTION_USER_INFOR) {
            // 返回成功 登录回调
            UIHandler.sendEmptyMessage(MSG_AUTH_COMPLETE, this);
            e("plat.getName(): " + platform.getName());
            login(platform);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        e("onError action: " + action);
        // A failed user-info request first posts an empty MSG_AUTH_ERROR; error may then post a
        // second one carrying a text, which handleMessage only logs.
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
            error(throwable);
        }
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        e("onCancel action: " + action);
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, this);
        }
    }

    private void error(Throwable t) {
        String expName = t.getClass().getSimpleName();
        ee("onError", t.toString());
        Log.e("onError", expName);
        // Matching is by simple class-name string, so these exception classes are never referenced
        // directly; any other exception posts nothing further.
        if ("WechatClientNotExistException".equals(expName)
                || "WechatTimelineNotSupportedException".equals(expName)
                || "WechatFavoriteNotSupportedException".equals(expName)) {
            String errorText = "目前您的微信版本过低或未安装微信，需要安装微信才能使用";
            Message message = new Message();
            message.what = MSG_AUTH_ERROR;
            message.obj = errorText;
            UIHandler.sendMessage(message, this);
        }
    }


    // 登录操作
    private void login(Platform platform) {
        // Posting the platform instead of calling onLogin directly moves the decode and the
        // backend call onto the UIHandler thread.
        Message msg = new Message();
        msg.what = MSG_LOGIN;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    private void onLogin(Platform plat) {
        String data = null;
        if (plat != null && plat.getDb() != null) {
            data = plat.getDb().exportData();
        }
        // 不为空
        if (!TextUtils.isNull(plat) && !TextUtils.isEmpty(plat.getName()) && !TextUtils.isEmpty(data)) {
            switch (plat.getName()) {
                case PLAT_NAME_QQ:
                    onOauth(decode(data, QQBean.class));
                    break;
                case PLAT_NAME_WECHAT:
                    onOauth(decode(data, WeChatBean.class));
                    break;
                default:
                    break;
            }
        }
    }

    private void onOauth(Object obj) {
        // Branches on the runtime type of the decoded bean; for null or any other type no call is
        // made.
        if (obj instanceof WeChatBean) {
            WeChatBean weChat = (WeChatBean) obj;
            ApiUtil.weChatLogin(weChat.getOpenid(), weChat.getUnionid(), weChat.getNickname(), weChat.getGender(), weChat.getIcon(), getCore());
        } else if (obj instanceof QQBean) {
            QQBean qq = (QQBean) obj;
            ApiUtil.QQLogin(qq.getUserID(), qq.getToken(), qq.getNickname(), qq.getGender(), qq.getIcon(), getCore());
        }
    }

    private CoreDispatcher getCore() {
        // Builds the dispatcher once; later logins reuse the same instance and its callbacks.
        if (TextUtils.isNull(core)) {
            core = new CoreDispatcher() {
                @Override
                public void onMessage(String message) {
                    super.onMessage(message);
                    show(message);
                }

                @Override
                public void onUser(UserBean bean) {
                    super.onUser(bean);
                    ee("UserBean", bean);
                    // Id and token are saved before the push alias is set up and before the
                    // listener is told of success with code 200 and the user id.
                    DataFactoryUtil.saveUserId(bean.getId());
                    DataFactoryUtil.saveUserToken(bean.getToken());
                    AppUtil.initPushAlias();
                    if (!TextUtils.isNull(LoginHelper.this.listener)) {
                        LoginHelper.this.listener.onLogin(200, bean.getId());
                    }
                }

                @Override
                public void onUserInfo(UserInfoBean bean) {
                    super.onUserInfo(bean);
                    // Profile name and avatar arrive in a separate callback from the id and token
                    // and are stored independently of them.
                    DataFactoryUtil.saveUserName(bean.getUsername());
                    DataFactoryUtil.saveUserAvatar(bean.getAvatar());
                }
            };
        }
        return core;
    }
}
