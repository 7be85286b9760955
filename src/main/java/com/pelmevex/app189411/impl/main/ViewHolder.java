/*
 * Holds a single view that is not tied to RecyclerView, either inflated from the layout a subclass
 * names or passed in directly. It offers the same item binding, logging and toast calls as the
 * recycler holder, each returning itself typed as the subclass for chaining. Both constructors end
 * by running init, which binds annotated fields with ButterKnife. onBindViewHolder only records
 * the item and calls no callback.
 */
package com.pelmevex.app189411.impl.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.pelmevex.app189411.inter.api.main.IThisApi;
import com.pelmevex.app189411.inter.api.main.ITypeApi;
import com.pelmevex.app189411.inter.api.main.IViewHolderApi;
import com.pelmevex.app189411.inter.api.other.IShowApi;
import com.pelmevex.app189411.util.LogUtil;
import com.leo.corelibrary.utils.ToastUtil;

public class ViewHolder<T extends ViewHolder, D extends ITypeApi> implements IViewHolderApi<T, D>, IShowApi<T>, IThisApi<T> {
    public ViewHolder(Context context) {
        // getRootViewResId runs during the superclass constructor, so an override must not rely on
        // subclass fields, which are still unset; when it returns null, itemView stays null and
        // init binds against no view.
        if (getRootViewResId() != null) {
            // With a null parent the layout_ attributes on the layout's root are ignored until the
            // view is added to a parent.
            itemView = LayoutInflater.from(context).inflate(getRootViewResId(), null);
        }
        init();
    }

    protected Integer getRootViewResId() {
        return null;
    }

    public ViewHolder(View itemView) {
        this.itemView = itemView;
        init();
    }

    private View itemView;

    @NonNull
    @Override
    public View getRootView() {
        return itemView;
    }

    @Override
    public T setOnClickListener(@NonNull View.OnClickListener onClickListener) {
        getRootView().setOnClickListener(onClickListener);
        return getThis();
    }

    @NonNull
    @Override
    public Context getContext() {
        return getRootView().getContext();
    }

    @Override
    public Integer getTypeId() {
        return obj == null ? null : obj.getApiId();
    }

    private D obj;

    @Override
    public D getTypeObj() {
        return obj;
    }

    @Override
    public void onBindViewHolder(D obj) {
        this.obj = obj;
    }

    @Override
    public void init() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public boolean isShowLine() {
        return true;
    }

    @Override
    public T getThis() {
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
}
