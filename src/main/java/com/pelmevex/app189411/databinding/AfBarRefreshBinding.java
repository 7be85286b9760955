/*
 * Holds the typed views of af_bar_refresh (a recycler, a refresh layout, a title bar and five text
 * views) and the static factories that create or attach them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.af_bar_refresh, and each bind overload ends in the
 * library's bind with the same id. The library then picks the concrete subclass, which passes the
 * found views into the protected constructor. The fields are final and are set only there.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.TitleBar2;

/**
 * Typed view holder for R.layout.af_bar_refresh, the comment list page of PlActivityApi (which
 * binds these views with ButterKnife).
 */
public abstract class AfBarRefreshBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView contentRv;

    @NonNull
    public final TextView eTv;

    @NonNull
    public final TextView headTv;

    @NonNull
    public final TextView nTv;

    @NonNull
    public final TwinklingRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar2 titleBar;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView writeCommentTv;

    protected AfBarRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView contentRv
        , TextView eTv
        , TextView headTv
        , TextView nTv
        , TwinklingRefreshLayout refreshLayout
        , TitleBar2 titleBar
        , TextView titleTv
        , TextView writeCommentTv) {
        // The subclass passes 0 here, because none of these views is an observed field.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRv = contentRv;
        this.eTv = eTv;
        this.headTv = headTv;
        this.nTv = nTv;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.titleTv = titleTv;
        this.writeCommentTv = writeCommentTv;
    }

    @NonNull
    public static AfBarRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the component; when attachToRoot is true
        // the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AfBarRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AfBarRefreshBinding>inflateInternal(inflater, R.layout.af_bar_refresh, root, attachToRoot, component);
    }

    @NonNull
    public static AfBarRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AfBarRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view is returned unattached and the caller must add
        // it.
        return ViewDataBinding.<AfBarRefreshBinding>inflateInternal(inflater, R.layout.af_bar_refresh, null, false, component);
    }

    public static AfBarRefreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AfBarRefreshBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view that is the root of an af_bar_refresh inflation; the result is cast
        // to this type.
        return (AfBarRefreshBinding)bind(component, view, R.layout.af_bar_refresh);
    }
}
