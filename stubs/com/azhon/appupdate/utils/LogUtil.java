/* Stand-in for com.azhon.appupdate.utils.LogUtil (AppUpdate library, not served by any registry):
 * writes to the android log. */
package com.azhon.appupdate.utils;

import android.util.Log;

public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
