package com.pelmevex.app189411.helper;

import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app189411.bean.type.KVBean;
import com.pelmevex.app189411.inter.api.other.IViewSetApi;
import com.pelmevex.app189411.util.PicassoUtil;
import com.pelmevex.app189411.util.TextUtils;

/**
 * Null-safe view setters shared by holders and custom views. Every setter skips a null view and
 * returns the owner given to the constructor, so the owner's calls chain.
 */
public class ViewSetHelper<T> implements IViewSetApi<T> {

    private final T owner;

    /**
     * owner is what the setters return; it must be of type T.
     */
    public ViewSetHelper(Object owner) {
        this.owner = (T) owner;
    }

    @Override
    public boolean checkView(View view) {
        return view != null;
    }

    @Override
    public T setViewText(TextView textView, CharSequence msg) {
        if (checkView(textView)) {
            textView.setText(msg);
        }
        return owner;
    }

    /**
     * With isCheckEmpty, empty text hides the view and other text shows it.
     */
    @Override
    public T setViewText(TextView textView, CharSequence msg, boolean isCheckEmpty) {
        if (checkView(textView)) {
            if (isCheckEmpty) {
                textView.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
            }
            textView.setText(msg);
        }
        return owner;
    }

    @Override
    public T setTextColor(TextView textView, @ColorInt int color) {
        if (checkView(textView)) {
            textView.setTextColor(color);
        }
        return owner;
    }

    @Override
    public T setOnClickListener(View view, View.OnClickListener ons) {
        if (checkView(view)) {
            view.setOnClickListener(ons);
        }
        return owner;
    }

    @Override
    public T setOnLongClickListener(View view, View.OnLongClickListener longClickListener) {
        if (checkView(view)) {
            view.setOnLongClickListener(longClickListener);
        }
        return owner;
    }

    @Override
    public T setVisibility(View view, int visibility) {
        if (checkView(view)) {
            view.setVisibility(visibility);
        }
        return owner;
    }

    /**
     * Shows the icon when show is true, otherwise removes it from the layout.
     */
    @Override
    public T setIcon(ImageView imageView, boolean show) {
        return setVisibility(imageView, show ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads icon (a url, file or resource id) into imageView; iconUi is the view the load is
     * tied to.
     */
    @Override
    public T setImage(ImageView imageView, View iconUi, Object icon) {
        if (checkView(imageView)) {
            PicassoUtil.into(icon, imageView, iconUi);
        }
        return owner;
    }

    @Override
    public <V extends View> V findViewById(View view, @IdRes int viewId) {
        return checkView(view) ? (V) view.findViewById(viewId) : null;
    }

    @Override
    public T setColorBg(View view, @ColorInt int id) {
        if (checkView(view)) {
            view.setBackgroundColor(id);
        }
        return owner;
    }

    @Override
    public T setTextHint(EditText et, String txt) {
        if (checkView(et)) {
            et.setHint(txt);
        }
        return owner;
    }

    @Override
    public T setResBg(View view, @DrawableRes int id) {
        if (checkView(view)) {
            view.setBackgroundResource(id);
        }
        return owner;
    }

    /**
     * Formats the keys of kv into str. An empty key falls back to its value, or makes the whole
     * result null when isToWNum is true. A null or empty str, or null kv, gives null.
     */
    @Override
    public String getStringFormat(String str, boolean isToWNum, KVBean<String, String>... kv) {
        if (TextUtils.isEmpty(str) || kv == null) {
            return null;
        }
        Object[] args = new Object[kv.length];
        for (int i = 0; i < kv.length; i++) {
            if (!TextUtils.isEmpty(kv[i].getKey())) {
                args[i] = kv[i].getKey();
            } else if (isToWNum) {
                return null;
            } else {
                args[i] = kv[i].getValue();
            }
        }
        return String.format(str, args);
    }
}
