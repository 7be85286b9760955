/*
 * Maps a request code to the Android permissions it stands for: read and write external storage
 * for PERMISSION_EXTERNAL_STORAGE.
 */
package com.pelmevex.app189411.util;

import android.Manifest;

public class PermissionsUtil {
    public static final int PERMISSION_EXTERNAL_STORAGE = 0x1001;

    public static String[] getPermissions(int permissionsCode) {
        String[] permissionsUse;
        switch (permissionsCode) {
            case PERMISSION_EXTERNAL_STORAGE:
                permissionsUse = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                break;
            default:
                // Unknown codes get an empty array, never null, so callers can iterate without a
                // check.
                permissionsUse = new String[]{};
                break;
        }
        return permissionsUse;
    }
}
