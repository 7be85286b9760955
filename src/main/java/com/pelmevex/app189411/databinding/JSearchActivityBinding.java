/*
 * Abstract typed holder for the search layout. A support-library SearchView and a TextView are
 * public final fields, set once by the constructor from views that a concrete subclass supplies.
 * Static inflate and bind methods create or attach the binding for R.layout.j_search_activity.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.j_search_activity: the search box of the short-video search.
 */
public abstract class JSearchActivityBinding extends ViewDataBinding {

    @NonNull
    public final SearchView searchview;

    @NonNull
    public final TextView tvBtn;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers.
     */
    protected JSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SearchView searchview, TextView tvBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchview = searchview;
        this.tvBtn = tvBtn;
    }

    @NonNull
    public static JSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JSearchActivityBinding>inflateInternal(inflater, R.layout.j_search_activity, root, attachToRoot, component);
    }

    @NonNull
    public static JSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result has no parent, so the caller must attach getRoot() itself.
        return ViewDataBinding.<JSearchActivityBinding>inflateInternal(inflater, R.layout.j_search_activity, null, false, component);
    }

    public static JSearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of a tree inflated from j_search_activity, because the library
        // picks the binding by that layout id.
        return (JSearchActivityBinding)bind(component, view, R.layout.j_search_activity);
    }
}
