/*
 * Sets text, colors, listeners, visibility, images and backgrounds on views, with setters
 * returning T so they can chain. checkView tests a view, findViewById returns a child cast to the
 * caller's view type, and getStringFormat builds a string from key-value pairs.
 */
package com.pelmevex.app189411.inter.api.other;

import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app189411.bean.type.KVBean;
import com.leo.corelibrary.inter.api.IApi;

public interface IViewSetApi<T> extends IApi<T> {

    boolean checkView(View view);

    T setViewText(TextView textView, CharSequence msg);

    T setTextColor(TextView textView, @ColorInt int color);

    T setOnClickListener(View view, View.OnClickListener ons);

    T setVisibility(View view, int visibility);

    T setIcon(ImageView imageView, boolean isToTop);

    T setImage(ImageView imageView, View iconUi, Object icon);

    T setOnLongClickListener(View view, View.OnLongClickListener longClickListener);

    <V extends View> V findViewById(View view, @IdRes int viewId);

    T setViewText(TextView textView, CharSequence msg, boolean isCheckEmpty);

    /**
     * Takes a color int, while setResBg takes a drawable resource id.
     */
    T setColorBg(View view, @ColorInt int id);

    T setTextHint(EditText et, String txt);

    T setResBg(View view, @DrawableRes int id);

    /**
     * Because the varargs parameter is generic, callers may get an unchecked generic array
     * creation warning.
     */
    String getStringFormat(String str, boolean isToWNum, KVBean<String, String>... kv);
}
