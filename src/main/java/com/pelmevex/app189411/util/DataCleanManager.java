package com.pelmevex.app189411.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Size and clearing of the app's internal and external cache folders.
 */
public class DataCleanManager {

    public static void cleanInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    public static void cleanExternalCache(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * Both caches together as text such as "1.50KB" or "5.00M".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        return com.pelmevex.app189411.utils.DataCleanManager.getTotalCacheSize(context);
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteContents(file);
                file.delete();
            }
        }
    }
}
