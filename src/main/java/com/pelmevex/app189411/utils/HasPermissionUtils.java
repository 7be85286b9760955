/*
 * Reports whether a permission, such as the WRITE_EXTERNAL_STORAGE constant held here, is granted
 * to the calling process or to this app itself.
 */
package com.pelmevex.app189411.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class HasPermissionUtils {

    public static String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    public static boolean hasPermission(Context context , String permission){
        if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {

            return false;
        }
        return true;
    }

}
