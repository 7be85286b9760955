/*
 * Both checks read the active network from the connectivity service through the application
 * context, and report false when there is no context, no service or no active network; isWifi also
 * needs a Wi-Fi network.
 */
package com.pelmevex.app189411.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pelmevex.app189411.APP;

/**
 * Network state of the device, read through the application context.
 */
public class NetUtils {

    private static NetworkInfo getActiveNetwork() {
        Context context = APP.getmContext();
        if (context == null) {
            return null;
        }
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isAvailable() {
        NetworkInfo info = getActiveNetwork();
        // An active network may still be connecting, so isConnected is checked too.
        return info != null && info.isConnected();
    }

    public static boolean isWifi() {
        NetworkInfo info = getActiveNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
