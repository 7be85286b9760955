package com.pelmevex.app189411.inter.other;

import android.content.res.TypedArray;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StyleableRes;
import android.util.AttributeSet;

import com.pelmevex.app189411.inter.api.main.ICycleApi;

/**
 * 自定义 view 实现的接口
 */

public interface ICustom<T extends ICustom>
        extends ICycleApi<T> {

    /**
     * 获取布局id
     */
    @LayoutRes
    Integer getRootViewResId();

    /**
     * 初次载入
     */
    void init();

    /**
     * 初始化控件
     */
    void init(@Nullable final AttributeSet attrs);

    /**
     * 初始化 styleable
     */
    void initStyleable(final TypedArray typedArray);

    /**
     * 初始化控件
     */
    void initView();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 获取 styleable
     */
    @StyleableRes
    int[] getStyleableRes();
}
