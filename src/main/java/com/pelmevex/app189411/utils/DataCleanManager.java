/*
 * Measures and empties the app's cache directories. The internal cache is always included, and the
 * external cache only while external storage reports MEDIA_MOUNTED. Sizes come from a recursive
 * sum of file lengths, which getFormatSize renders as a two-decimal string with a unit. Deletion
 * walks each tree, removing children before their parent.
 */
package com.pelmevex.app189411.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class DataCleanManager {

    /**
     * 获取应用的缓存大小 |转换大小单位
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // getFolderSize catches its own exceptions. A missing or unlistable directory therefore
        // adds 0, or whatever was summed before the failure, instead of throwing.
        long cacheSize = getFolderSize(context.getCacheDir());

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // getExternalCacheDir can return null. That null goes into getFolderSize, whose catch
            // turns it into 0.
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 清除应用所有的缓存，返回外部缓存是否删除成功
     */
    public static boolean clearAllCache(Context context) {
        // The result for the internal cache is ignored. The cache directory itself is removed too,
        // not only its contents.
        deleteDir(context.getCacheDir());
        boolean isExternalMounted = false;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            isExternalMounted = deleteDir(context.getExternalCacheDir());
        }
        // Returns false when storage is not mounted, even if the internal cache was emptied.
        return isExternalMounted;
    }

    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        // Children go first because File.delete fails on a non-empty directory. The first child
        // that fails stops the walk and leaves later entries in place.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * 获取文件夹大小
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // Subdirectories are summed recursively; directory entries themselves add no size.
                size = size + (fileList[i].isDirectory() ? getFolderSize(fileList[i]) : fileList[i].length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Anything under 1024 bytes, including 0, is reported as 0.00M.
        if (kiloByte < 1) {
            return "0.00M";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Example: 1536 bytes gives 1.5 KB and the string 1.50KB. Double.toString hands
            // BigDecimal the short decimal form, so HALF_UP rounds that form rather than the
            // double's binary expansion.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "M";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }
}
