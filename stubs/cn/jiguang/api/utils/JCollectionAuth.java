/* Stand-in for cn.jiguang.api.utils.JCollectionAuth (JiGuang SDK, not served by any registry):
 * keeps whether the user allowed the SDK to collect data. */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private static boolean auth;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }
}
