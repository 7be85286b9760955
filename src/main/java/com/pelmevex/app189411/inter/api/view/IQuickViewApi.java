package com.pelmevex.app189411.inter.api.view;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.view.View;

import com.leo.corelibrary.inter.api.IApi;

/**
 * 快速添加操作 api
 */

public interface IQuickViewApi<T extends IQuickViewApi>
        extends IApi<T> {

    /**
     * 当前绑定的控件
     */
    View getFView();

    /**
     * 根布局
     */
    View getFRootView();

    /*===绑定===*/

    /**
     * 绑定指定id控件
     */
    T bind(@IdRes int id);

    /*===操作===*/

    /**
     * 设置显示/隐藏
     */
    T setFVisibility(int visibility);

    /**
     * 设置选中
     */
    T setFSelected(boolean selected);

    /**
     * 设置 点击事件
     */
    T setFOnClickListener(View.OnClickListener listener);

    /**
     * 设置文字
     */
    T setFTvText(CharSequence text);

    /**
     * 设置文字
     */
    T setFTvText(@StringRes int resId);

    /**
     * 设置背景
     */
    T setFIvBackground(@DrawableRes int resId);
}
