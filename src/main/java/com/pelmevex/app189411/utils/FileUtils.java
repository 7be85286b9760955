/*
 * Reports whether external storage is mounted. When it is not, it shows a short toast asking for a
 * storage card and returns false.
 */
package com.pelmevex.app189411.utils;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

/**
 * 文件
 */
public class FileUtils {
    /**
     * 监测是否有SD卡
     */
    public static boolean checkSDcard(Context mContext){
        boolean exist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if(!exist){
            Toast.makeText(mContext,"请插入手机存储卡再使用本功能",Toast.LENGTH_SHORT).show();
        }
        return exist;
    }
}
