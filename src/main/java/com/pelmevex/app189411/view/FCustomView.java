/*
 * Holds a set of child views keyed by title and shows one of them at a time while the others stay
 * hidden. Views are registered with putView, attached as children by initAll (also run by
 * notifyDataSetChanged), and switched with setIndex; the title map and the current index are the
 * state these share. The view-setting methods forward to a ViewSetHelper and cast its result to T,
 * so calls can be chained on the subclass type.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app189411.bean.type.KVBean;
import com.pelmevex.app189411.helper.ViewSetHelper;
import com.pelmevex.app189411.inter.api.main.IThisApi;
import com.pelmevex.app189411.inter.api.other.IViewSetApi;
import com.pelmevex.app189411.inter.other.INotifyDataSetChanged;
import com.pelmevex.app189411.util.LogUtil;
import com.pelmevex.app189411.util.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class FCustomView<T extends FCustomView> extends FrameLayout implements IThisApi<T>, IViewSetApi<T>, INotifyDataSetChanged{
    private ViewSetHelper<T> setHelper;

    public FCustomView(Context context) {
        super(context);
        init();
    }

    public FCustomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The currently visible view; it is the first view put unless setIndex has chosen another.
     */
    private View index;
    /**
     * Title to view; putting a repeated title replaces the earlier view stored under that key.
     */
    private Map<String, View> map;

    protected void init() {
        this.setHelper = new ViewSetHelper<>(this);
        this.map = new HashMap<>();
    }

    /**
     * The map and index are emptied. Attached children are left as they are.
     */
    public T clear(){
        map.clear();
        index = null;
        return getThis();
    }

    /**
     * Views are stored hidden and not yet attached; an empty title or a null view is ignored.
     */
    public void putView(String title, View view){
        if (TextUtils.isEmpty(title) || TextUtils.isNull(view)){
            return;
        }

        view.setVisibility(View.GONE);
        map.put(title, view);

        if (index == null) {
            index = view;
        }
    }

    public T initAll(){
        // Children are replaced only when the map has entries, so with an empty map the existing
        // children stay. HashMap iteration has no fixed order, so the child order need not match
        // the order of putView calls.
        if (!TextUtils.isEmpty(map)) {
            removeAllViews();
            for (Map.Entry<String, View> item : map.entrySet()){
                addView(item.getValue());
            }
        }
        // Re-applies the current index after re-adding, so the index view is shown again; with a
        // null index nothing changes.
        setIndex(index);
        return getThis();
    }

    public View setIndex(View view){
        // A null view, or one not held in the map, is rejected and the current index is returned
        // unchanged; for example setIndex(null) just returns the current view.
        if (TextUtils.isNull(view) || !map.containsValue(view)){
            return index;
        }

        // The previous view is hidden before the new one is shown, keeping a single view visible.
        if (!TextUtils.isNull(index)) {
            index.setVisibility(View.GONE);
        }

        view.setVisibility(View.VISIBLE);
        index = view;
        return index;
    }

    @Override
    public void notifyDataSetChanged() {
        initAll();
    }

    @Override
    public T getThis() {
        // Unchecked cast; it holds only when T is the runtime class of this view.
        return (T) this;
    }

    protected void e(Object... obj){
        LogUtil.e(this, obj);
    }

    @Override
    public boolean checkView(View view) {
        return setHelper.checkView(view);
    }

    @Override
    public <V extends View> V findViewById(View root, @IdRes int id) {
        return setHelper.findViewById(root, id);
    }

    @Override
    public T setVisibility(View view, int v) {
        return (T) setHelper.setVisibility(view, v);
    }

    @Override
    public T setViewText(TextView view, CharSequence content, boolean isGone) {
        return (T) setHelper.setViewText(view, content, isGone);
    }

    @Override
    public T setViewText(TextView view, CharSequence content) {
        return (T) setHelper.setViewText(view, content);
    }

    @Override
    public T setImage(ImageView imageView, View view, Object path) {
        return (T) setHelper.setImage(imageView, view, path);
    }

    @Override
    public T setIcon(ImageView iconView, boolean isGone) {
        return (T) setHelper.setIcon(iconView, isGone);
    }

    @Override
    public T setOnClickListener(View rootView, View.OnClickListener listener) {
        return (T) setHelper.setOnClickListener(rootView, listener);
    }

    @Override
    public T setOnLongClickListener(View rootView, View.OnLongClickListener listener) {
        return (T) setHelper.setOnLongClickListener(rootView, listener);
    }

    @Override
    public T setTextHint(EditText editText, String hint) {
        return (T) setHelper.setTextHint(editText, hint);
    }

    @Override
    public T setResBg(View view, @DrawableRes int res) {
        return (T) setHelper.setResBg(view, res);
    }

    @Override
    public T setColorBg(View view, @ColorInt int res) {
        return (T) setHelper.setColorBg(view, res);
    }

    @Override
    public T setTextColor(TextView view, @ColorInt int res) {
        return (T) setHelper.setTextColor(view, res);
    }

    @Override
    public String getStringFormat(String text, boolean abandonNull, KVBean<String, String>... mark) {
        return setHelper.getStringFormat(text, abandonNull, mark);
    }
}
