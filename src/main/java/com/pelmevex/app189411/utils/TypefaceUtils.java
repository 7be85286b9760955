/*
 * Offers a hook for setting a TextView's typeface; its empty body leaves the font unchanged.
 */
package com.pelmevex.app189411.utils;

import android.content.Context;
import android.widget.TextView;

public class TypefaceUtils {
    /**
     * @方法描述:设置字体（当前不做任何处理）
     * @param textView
     * @param context
     */
    public static void setTypeface(TextView textView, Context context){
    }
}
