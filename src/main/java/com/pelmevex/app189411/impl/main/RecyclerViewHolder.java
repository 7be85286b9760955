/*
 * Wraps a RecyclerView row so row code can bind an item, set up its views, log and show toasts
 * through chained calls that return the holder typed as its subclass. The constructor runs init,
 * which binds annotated fields with ButterKnife and creates the ViewSetHelper that the
 * view-setting methods delegate to, so those methods need init to have run. onBindViewHolder
 * stores the item, whose id getTypeId reads, then forwards it to an optional callback. Activity
 * starts go through a ContextClzHelper made on first use.
 */
package com.pelmevex.app189411.impl.main;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.bean.type.KVBean;
import com.pelmevex.app189411.helper.ContextClzHelper;
import com.pelmevex.app189411.helper.ViewSetHelper;
import com.pelmevex.app189411.impl.api.main.ActivityApi;
import com.pelmevex.app189411.inter.api.main.IOnBindViewHolderApi;
import com.pelmevex.app189411.inter.api.main.IThisApi;
import com.pelmevex.app189411.inter.api.main.ITypeApi;
import com.pelmevex.app189411.inter.api.main.IViewHolderApi;
import com.pelmevex.app189411.inter.api.main.RunApi;
import com.pelmevex.app189411.inter.api.other.IShowApi;
import com.pelmevex.app189411.inter.api.other.IViewSetApi;
import com.pelmevex.app189411.util.LogUtil;
import com.pelmevex.app189411.util.RunUtil;
import com.leo.corelibrary.utils.ToastUtil;

/**
 * T should be the subclass itself, because getThis casts this to T and every chained call returns
 * that value; D is the item type bound to the row.
 */
public class RecyclerViewHolder<T extends RecyclerViewHolder, D extends ITypeApi> extends RecyclerView.ViewHolder implements IViewHolderApi<T, D>, IShowApi<T>, IThisApi<T>, IViewSetApi<T> {
    /**
     * The helper is created on the first call and reused afterwards, with no locking around the
     * null check.
     */
    protected ContextClzHelper getHelper() {
        if (helper == null) {
            helper = new ContextClzHelper();
        }
        return helper;
    }

    /**
     * Stays null until setOnBindViewHolderApi is called; until then onBindViewHolder only stores
     * the item.
     */
    private IOnBindViewHolderApi<T, D> holderApi;
    private ContextClzHelper helper;
    private ViewSetHelper<T> setHelper;

    /**
     * Affects only later onBindViewHolder calls, and passing null stops the forwarding.
     */
    public T setOnBindViewHolderApi(IOnBindViewHolderApi<T, D> holderApi) {
        this.holderApi = holderApi;
        return getThis();
    }

    public RecyclerViewHolder(View itemView) {
        // init runs inside the constructor, so a subclass override of init executes before that
        // subclass's own field initializers and constructor body.
        super(itemView);
        init();
    }

    @NonNull
    @Override
    public View getRootView() {
        return itemView;
    }

    @Override
    public T setOnClickListener(@NonNull View.OnClickListener onClickListener) {
        return setOnClickListener(getRootView(), onClickListener);
    }

    @NonNull
    @Override
    public Context getContext() {
        return itemView.getContext();
    }

    @Override
    public Integer getTypeId() {
        // Null when no item has been bound yet; otherwise the id kept on the item, which is 0 for
        // a TypeBean whose id was never set.
        return obj == null ? null : obj.getApiId();
    }

    private D obj;

    @Override
    public D getTypeObj() {
        return obj;
    }

    @Override
    public void onBindViewHolder(D obj) {
        // The item is stored before the callback runs, so the callback can read it back through
        // getTypeObj or getTypeId.
        this.obj = obj;
        if (holderApi != null) {
            holderApi.onBindViewHolder(obj);
        }
    }

    @Override
    public void init() {
        // Binds annotated fields to views under the root view; a subclass that overrides init must
        // call this version or setHelper stays null and every delegating setter throws
        // NullPointerException.
        ButterKnife.bind(this, getRootView());
        setHelper = new ViewSetHelper<T>(getThis());
    }

    @Override
    public boolean isShowLine() {
        return true;
    }

    @Override
    public T getThis() {
        // Unchecked cast that holds only when T is this object's class or a supertype of it;
        // otherwise the ClassCastException appears where the caller stores the result.
        return (T) this;
    }

    @Override
    public T closeLog() {
        LogUtil.closeThisLog(this);
        return getThis();
    }

    @Override
    public T i(Object... objs) {
        LogUtil.i(this, objs);
        return getThis();
    }

    @Override
    public T e(Object... objs) {
        LogUtil.e(this, objs);
        return getThis();
    }

    @Override
    public T show(@NonNull CharSequence tips) {
        ToastUtil.show(tips);
        return getThis();
    }

    @Override
    public T show(@StringRes int tipsId) {
        ToastUtil.show(tipsId);
        return getThis();
    }

    //region 下面是常用工具
    protected synchronized <I> T executeNon(I i, RunApi<I> runApi) {
        RunUtil.executeNon(i, runApi);
        return getThis();
    }

    /**
     * The caller chooses the result type and the cast is unchecked, so asking for the wrong view
     * class fails at the assignment, and an id not under the root yields null.
     */
    protected <V> V findViewById(@IdRes int resId) {
        return (V) getRootView().findViewById(resId);
    }

    @Override
    public boolean checkView(View item) {
        return setHelper.checkView(item);
    }

    @Override
    public <V extends View> V findViewById(View container, @IdRes int id) {
        return setHelper.findViewById(container, id);
    }

    @Override
    public T setVisibility(View view, int visibility) {
        return setHelper.setVisibility(view, visibility);
    }

    @Override
    public T setViewText(TextView tv, CharSequence text, boolean isGone) {
        return setHelper.setViewText(tv, text, isGone);
    }

    @Override
    public T setViewText(TextView tv, CharSequence text) {
        return setHelper.setViewText(tv, text);
    }

    @Override
    public T setImage(ImageView img, View viewNull, Object imgObj) {
        return setHelper.setImage(img, viewNull, imgObj);
    }

    @Override
    public T setIcon(ImageView icon, boolean show) {
        return setHelper.setIcon(icon, show);
    }

    @Override
    public T setOnClickListener(View view, View.OnClickListener listener) {
        return setHelper.setOnClickListener(view, listener);
    }

    @Override
    public T setOnLongClickListener(View view, View.OnLongClickListener listener) {
        return setHelper.setOnLongClickListener(view, listener);
    }

    @Override
    public T setTextHint(EditText editText, String hint) {
        return setHelper.setTextHint(editText, hint);
    }

    @Override
    public T setResBg(View view, @DrawableRes int resId) {
        return setHelper.setResBg(view, resId);
    }

    @Override
    public T setColorBg(View view, @ColorInt int color) {
        return setHelper.setColorBg(view, color);
    }

    @Override
    public T setTextColor(TextView textView, @ColorInt int color) {
        return setHelper.setTextColor(textView, color);
    }

    @Override
    public String getStringFormat(String text, boolean isNull, KVBean<String, String>... kvs) {
        return setHelper.getStringFormat(text, isNull, kvs);
    }

    protected T startActivity(String argName, Class<? extends ActivityApi>... cls) {
        getHelper().startActivity(getContext(), argName, cls);
        return getThis();
    }

    protected T startActivity(Class<? extends ActivityApi>... cls) {
        getHelper().startActivity(getContext(), cls);
        return getThis();
    }
    //endregion
}
