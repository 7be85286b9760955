/*
 * Base LinearLayout for the app's custom views, driving all setup from the constructor. Each
 * constructor calls onCreate, which runs init (capture the Activity, create the ViewSetHelper,
 * inflate and bind the layout from getRootViewResId). It then runs init(AttributeSet) for styled
 * attributes when attrs were given, then initView, then initData. Subclasses override these hooks,
 * but because the hooks run inside the constructor, subclass field initializers have not yet run
 * when they execute. The view-setting methods delegate to the helper, and most return getThis so
 * calls can be chained.
 */
package com.pelmevex.app189411.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.bean.type.KVBean;
import com.pelmevex.app189411.helper.ContextClzHelper;
import com.pelmevex.app189411.helper.ViewSetHelper;
import com.pelmevex.app189411.impl.api.main.ActivityApi;
import com.pelmevex.app189411.inter.api.main.IThisApi;
import com.pelmevex.app189411.inter.api.other.IViewSetApi;
import com.pelmevex.app189411.inter.other.ICustom;
import com.pelmevex.app189411.util.LogUtil;

public class CustomView<T extends CustomView> extends LinearLayout implements ICustom<T> , IThisApi<T> , IViewSetApi<T> {

    /**
     * Stays null when the context is not an Activity, so getActivity can return null.
     */
    private Activity activity;

    public CustomView(Context context) {
        super(context);
        // The cast selects the generic onCreate. A null argument fails the AttributeSet check
        // there, so styled attributes are skipped.
        onCreate((AttributeSet) null);
    }

    public CustomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        onCreate(attrs);
    }

    protected Activity getActivity() {
        return activity;
    }

    private ViewSetHelper<T> setHelper;

    @SuppressLint("InflateParams")
    @Override
    public void init() {
        Context context = getContext();
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        // Created before anything can call the delegating methods below; they throw
        // NullPointerException while it is null.
        setHelper = new ViewSetHelper<>(this);
        if (getRootViewResId() != null) {
            // Inflating with this as root attaches the layout's views as children of this
            // LinearLayout. ButterKnife.bind must come after it so the ids exist when its binder
            // looks them up. A null resource id skips both steps, leaving the bound fields null.
            LayoutInflater.from(getContext()).inflate(getRootViewResId(), this);
            ButterKnife.bind(this);
        }
    }

    @SuppressLint("Recycle")
    @Override
    public void init(@Nullable AttributeSet attrs) {
        if (getStyleableRes() != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, getStyleableRes());
            // Recycled in finally so the TypedArray is released even if initStyleable throws.
            try {
                initStyleable(typedArray);
            } finally {
                typedArray.recycle();
            }
        }
    }

    @Override
    public Integer getRootViewResId() {
        return null;
    }

    @Override
    public int[] getStyleableRes() {
        return null;
    }

    @Override
    public void initStyleable(TypedArray typedArray) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @SuppressWarnings("unchecked")
    @Override
    public T getThis() {
        // This unchecked cast is correct only when T matches the runtime class or one of its
        // supertypes. Otherwise the caller fails with ClassCastException where the result is used.
        return (T) this;
    }

    protected void e(Object... msg) {
        LogUtil.e(this, msg);
    }

    @Override
    public boolean checkView(@Nullable View item) {
        return setHelper.checkView(item);
    }

    @Override
    public <V extends View> V findViewById(View item, @IdRes int id) {
        return setHelper.findViewById(item, id);
    }

    @Override
    public T setVisibility(View item, int visibility) {
        return setHelper.setVisibility(item, visibility);
    }

    @Override
    public T setViewText(TextView tv, CharSequence text, boolean visibility) {
        return setHelper.setViewText(tv, text, visibility);
    }

    @Override
    public T setViewText(TextView tv, CharSequence text) {
        return setHelper.setViewText(tv, text);
    }

    @Override
    public T setImage(ImageView iv, View root, Object data) {
        return setHelper.setImage(iv, root, data);
    }

    @Override
    public T setIcon(ImageView icon, boolean visibility) {
        return setHelper.setIcon(icon, visibility);
    }

    @Override
    public T setOnClickListener(@Nullable View item, OnClickListener listener) {
        return setHelper.setOnClickListener(item, listener);
    }

    @Override
    public T setOnLongClickListener(@Nullable View item, OnLongClickListener listener) {
        return setHelper.setOnLongClickListener(item, listener);
    }

    @Override
    public T setTextHint(EditText et, String hint) {
        return setHelper.setTextHint(et, hint);
    }

    @Override
    public T setResBg(View item, @DrawableRes int resId) {
        return setHelper.setResBg(item, resId);
    }

    @Override
    public T setColorBg(View item, @ColorInt int resId) {
        return setHelper.setColorBg(item, resId);
    }

    @Override
    public T setTextColor(TextView tv, @ColorInt int color) {
        return setHelper.setTextColor(tv, color);
    }

    @Override
    public String getStringFormat(String msg, boolean addScreen, KVBean<String, String>... kv) {
        return setHelper.getStringFormat(msg, addScreen, kv);
    }

    protected <V extends View> V getView(int id) {
        // Searches the whole Activity window, not just this view's children. It returns null when
        // the context is not an Activity or the id is not found. The unchecked cast moves any type
        // mismatch to the caller.
        Context context = getContext();
        View view = null;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            view = activity.findViewById(id);
        }
        return (V) view;
    }

    private ContextClzHelper helper;
    protected ContextClzHelper getHelper() {
        // Created on first use and reused by both startActivity overloads.
        if (helper == null) {
            helper = new ContextClzHelper();
        }
        return helper;
    }

    public T startActivity(Class<? extends ActivityApi>... clz) {
        getHelper().startActivity(getContext(), clz);
        return getThis();
    }

    public T startActivity(final String className, Class<? extends ActivityApi>... clz) {
        getHelper().startActivity(getContext(), className, clz);
        return getThis();
    }

    @Override
    public <D> void onCreate(@Nullable D data) {
        // Order matters: init must bind the views before initView uses them, and initData runs
        // last.
        init();
        if (data instanceof AttributeSet) {
            init((AttributeSet) data);
        }
        initView();
        initData();
    }

    /**
     * Empty lifecycle defaults for subclasses to override.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }
}
