/*
 * Exposes the title text, footer text and image of the j_item_news_type1_1 row as final fields,
 * and offers static inflate and bind helpers for that layout. The shorter inflate forms add the
 * default DataBindingUtil component and call the component-taking forms, which run
 * ViewDataBinding.inflateInternal. bind passes the same layout id to ViewDataBinding.bind.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.j_item_news_type1_1: a news row with title, footer text and
 * thumbnail.
 */
public abstract class JItemNewsType11Binding extends ViewDataBinding {

    @NonNull
    public final TextView fitText;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvTitle;

    protected JItemNewsType11Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView fitText, ImageView img, TextView tvTitle) {
        // The views are assigned once here and never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.fitText = fitText;
        this.img = img;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static JItemNewsType11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent as root lets the row's root layout parameters be resolved against it,
        // even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JItemNewsType11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JItemNewsType11Binding>inflateInternal(inflater, R.layout.j_item_news_type1_1, root, attachToRoot, component);
    }

    @NonNull
    public static JItemNewsType11Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JItemNewsType11Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row root's layout parameters are not resolved, and the view is left
        // detached.
        return ViewDataBinding.<JItemNewsType11Binding>inflateInternal(inflater, R.layout.j_item_news_type1_1, null, false, component);
    }

    public static JItemNewsType11Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JItemNewsType11Binding bind(@NonNull View view, @Nullable Object component) {
        // This expects a view inflated from j_item_news_type1_1 and casts the result.
        return (JItemNewsType11Binding)bind(component, view, R.layout.j_item_news_type1_1);
    }
}
