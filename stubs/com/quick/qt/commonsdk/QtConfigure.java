/* Stand-in for com.quick.qt.commonsdk.QtConfigure (QuickTracking analytics SDK, not served by any
 * registry): accepts the set-up calls; no analytics are collected. */
package com.quick.qt.commonsdk;

import android.content.Context;

public class QtConfigure {

    public static void setCustomDomain(String primaryDomain, String standbyDomain) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
