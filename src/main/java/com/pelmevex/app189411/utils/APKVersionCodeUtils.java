package com.pelmevex.app189411.utils;

import android.content.Context;

/**
 * Version of the installed app, as the JS bridge reports it.
 */
public class APKVersionCodeUtils {

    public static String getVerName(Context context) {
        return PackageUtils.getVersionName(context);
    }
}
