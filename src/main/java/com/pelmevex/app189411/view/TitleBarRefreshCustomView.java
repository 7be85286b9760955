/*
 * A CustomView that supplies a layout pairing a TitleBar2 with a RefreshView and exposes both
 * bound views through getters. The generated binder fills the two fields.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import butterknife.Bind;

import com.pelmevex.app189411.R;

/**
 * Titlebar + RefreshView 自定义处理项目需求页面
 */
public class TitleBarRefreshCustomView<T extends TitleBarRefreshCustomView> extends CustomView<T> {

    @Bind(R.id.title_bar)
    TitleBar2 titleBar;

    @Bind(R.id.refresh_view)
    RefreshView refreshView;

    public TitleBarRefreshCustomView(Context context) {
        super(context);
    }

    public TitleBarRefreshCustomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The returned layout must contain both title_bar and refresh_view, because the binder
     * requires each id.
     */
    @Override
    public Integer getRootViewResId() {
        return R.layout.view_title_bar_refresh_view;
    }

    public TitleBar2 getTitleBar() {
        return titleBar;
    }

    public RefreshView getRefreshView() {
        return refreshView;
    }
}
