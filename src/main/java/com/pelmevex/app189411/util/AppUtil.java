/*
 * Keeps the application Context passed to init and uses it for the push service calls.
 * Device-identifier and salt helpers sit alongside preference setters whose storage goes through
 * DataFactoryUtil. init has to run before setEnablePush or the one-argument setPushAlias, because
 * both do nothing while the stored context is null. initPushAlias chooses the alias value: the
 * device id while no user is stored, the user token once one is.
 */
package com.pelmevex.app189411.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import cn.jpush.android.api.JPushInterface;

import com.pelmevex.app189411.config.AppConfig;
import com.pelmevex.app189411.impl.api.other.AppUpdateApi;
import com.pelmevex.app189411.inter.other.IAppUpdateApi;
import com.leo.corelibrary.inter.api.IApi;

import java.util.UUID;

public class AppUtil {

    private static Context context;

    public static void init(Application application) {
        AppUtil.context = application;
    }

    public static void initApi(IApi api) {
    }

    /**
     * 获取相关的api
     */
    public static <A extends IApi> A getApi(Class<A> clz) {
        return ClassBindUtil.getApi(clz);
    }

    /**
     * 通过 AppUpdateApi 检查更新，回调不做处理
     */
    public static void AppUpdate() {
        IAppUpdateApi api = getApi(AppUpdateApi.class);
        api.onAppUpdate((i, s, m) -> {
        });
    }


    /**
     * 根据设备信息生成伪唯一id
     */
    public static String getUniquePseudoID() {

        // After a fixed two-character prefix, each of the 13 Build fields adds one digit, its
        // length modulo 10. For example, a MODEL of 12 characters adds "2", so devices whose field
        // lengths match produce the same string.
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10)
                + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10)
                + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10)
                + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10)
                + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10)
                + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10)
                + (Build.USER.length() % 10);

        //序列号 SERIAL 无法获取时，使用常量代替。
        String serial;
        try {
            // SERIAL is read by reflection. The two string hash codes become the high and low
            // longs of the UUID.
            serial = Build.class.getField("SERIAL").get(null).toString();
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            // On any exception the constant "serial" is hashed instead, so every device taking
            // this path shares the same low half of the UUID.
            serial = "serial";
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        }
    }

    /**
     * MD5(token + uid + dervice 的后3位)，参数不全时返回 null
     */
    public static String getSalt(String uid, String token, String dervice) {
        // Returns null when any argument is empty or dervice has fewer than 3 characters.
        // Otherwise only its last 3 characters are used; for example, "abcdef" contributes "def"
        // after token and uid.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(token) || TextUtils.isEmpty(dervice) || dervice.length() < 3) {
            return null;
        } else {
            return MD5Util.MD5(token + uid + dervice.substring(dervice.length() - 3, dervice.length()));
        }
    }

    /**
     * 是否开启WiFi加载图片
     */
    public static void setEnableWifiImage(boolean enableWifiImage) {
        DataFactoryUtil.saveEnableWifiImage(enableWifiImage);
    }

    public static boolean getEnableWifiImage() {
        return DataFactoryUtil.getEnableWifiImage();
    }


    /**
     * 是否开启推送
     * 用于影响推送
     */
    public static void setEnablePush(boolean enablePush) {
        if (context != null) {
            // isPushStopped is true while push is stopped, so enablePush == isStop means the
            // current state differs from the request. For example, enabling while stopped calls
            // resumePush; when the state already matches, no push call is made.
            boolean isStop = JPushInterface.isPushStopped(context);
            if (enablePush == isStop) {
                if (enablePush) {
                    JPushInterface.resumePush(context);
                } else {
                    JPushInterface.stopPush(context);
                }
            }

            // The preference is saved only inside the context check, so it stays unchanged when
            // init has not run.
            DataFactoryUtil.saveEnablePush(enablePush);
        }

    }

    public static boolean getEnablePush() {
        return DataFactoryUtil.getEnablePush();
    }

    /**
     * 设置极光推送的别名,主要用于 token <---> DeviceId,针对个体推送
     */
    public static void setPushAlias(Context context,String alias) {
        if (context != null && !TextUtils.isEmpty(alias)) {
            JPushInterface.setAlias(context,alias, (i, s, set) -> LogUtil.e("AppConfig", "i: " + i + ", set: " + set));
        }
    }

    public static void setPushAlias(String alias) {
        setPushAlias(context,alias);
    }


    /**
     * 这里用设备id，验证就用token
     */
    public static void initPushAlias() {
        String userId = DataFactoryUtil.getUserId();
        String userToken = DataFactoryUtil.getUserToken();
        if (TextUtils.isEmpty(userId)) {
            if (!TextUtils.isEmpty(AppConfig.ANDROID_ID)) {
                // Hyphens in the device id are replaced with underscores before it is used as the
                // alias; for example, "ab-cd" becomes "ab_cd". If the id is empty, no alias is
                // set.
                setPushAlias(AppConfig.ANDROID_ID.replace("-", "_"));//设备id
            }
        } else {
            // A logged-in user is aliased by token, not by userId. An empty token is dropped by
            // setPushAlias's own emptiness check.
            setPushAlias(userToken);//token
        }
    }
}
