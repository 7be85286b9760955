/* Stand-in for cn.jpush.android.api.JPushInterface (JPush SDK, not served by any registry): keeps
 * the push state the app sets and reads; no push service runs and nothing is delivered. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static boolean initialized;
    private static boolean debugMode;
    private static boolean stopped;
    private static int badgeNumber;
    private static String alias;
    private static String registrationId = "";

    /**
     * Test hook: the registration id that getRegistrationID reports from now on (null resets it
     * to none).
     */
    public static void handInRegistrationID(String id) {
        registrationId = (id == null) ? "" : id;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setBadgeNumber(Context context, int number) {
        badgeNumber = number;
    }

    /**
     * The id handed in by a test, or an empty string: no service ever registers this device.
     */
    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    /**
     * Keeps the alias. With no service to confirm it, the callback is not called.
     */
    public static void setAlias(Context context, String newAlias, TagAliasCallback callback) {
        alias = newAlias;
    }

    /**
     * Click statistics go nowhere.
     */
    public static void reportNotificationOpened(Context context, String msgId) {
    }

    public static void reportNotificationOpened(Context context, String msgId, byte platform) {
    }
}
