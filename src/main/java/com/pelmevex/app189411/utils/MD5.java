/*
 * Small helpers: the current time as formatted text, the MD5 hex digest of a string and a
 * comparison with an expected digest, and sizing a view to the status bar height.
 */
package com.pelmevex.app189411.utils;

import android.view.View;
import android.widget.LinearLayout;

import com.pelmevex.app189411.APP;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MD5 {
    public static String getSystemTime(){
        // Formats in the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }
    public static String getMD5(String str) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(str.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Digest failures give an empty string instead of an exception.
            return "";
        }
        byte[] byteArray = messageDigest.digest();
        StringBuffer md5StrBuff = new StringBuffer();
        for (int i = 0; i < byteArray.length; i++) {
            // Masking with 0xFF treats each byte as unsigned 0–255, and one-digit values get a
            // leading "0", so byte 0x0A becomes "0a" and the 16 bytes give 32 lowercase hex
            // characters.
            if (Integer.toHexString(0xFF & byteArray[i]).length() == 1)
                md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
            else
                md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
        }
        return  md5StrBuff.toString();
    }

    public static boolean contrast(String pwd, String md5){
        // The comparison is case-sensitive, so md5 must be lowercase hex to match.
        return getMD5(pwd).equals(md5);
    }

    /**
     * 将状态栏高度设置给view，获取失败时使用24dp
     */
    public static void initStatusBar(View view) {
        int statusBarHeight = 0;
            try {
                // Reads the platform's internal status_bar_height resource id by reflection; any
                // failure leaves the height at 0.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int height = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = APP.getmContext().getResources().getDimensionPixelSize(height);
            } catch (Exception e) {
                e.printStackTrace();
            }
        // A 0 height falls back to 24dp converted to pixels for the current screen.
        if (statusBarHeight == 0) {
            statusBarHeight = DisplayUtil.dip2px(APP.getmContext(), 24);
        }

        // The view's layout params must be LinearLayout params, otherwise the cast throws.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = statusBarHeight;
        view.setLayoutParams(layoutParams);
    }
}
