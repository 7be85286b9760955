package com.pelmevex.app189411.inter.api.view;

import android.os.Bundle;
import android.view.View;

import com.leo.corelibrary.inter.api.IApi;

/**
 * 初始化 view api
 */

public interface IInitViewApi<T extends IInitViewApi>
        extends IApi<T> {

    /**
     * 初始化
     */
    void init(Bundle savedInstanceState);

    /**
     * 初始化控件
     */
    void initView();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 恢复view
     */
    void resumeView();

    /**
     * 销毁view
     */
    void destroyView();

    /**
     * 获取根view资源
     */
    Integer getRootViewResId();

    /**
     * 获取根view
     */
    View getRootView();
}
