/*
 * Exposes a root view, its boxed layout resource id and a layout view.
 */
package com.pelmevex.app189411.inter.other;

import android.view.View;

/**
 * LayoutView 检测到字符串获取布局
 */

public interface ILayoutView {

    View getRootView();

    Integer getRootViewResId();

    View getLayoutView();
}
