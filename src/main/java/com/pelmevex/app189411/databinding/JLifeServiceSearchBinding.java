/*
 * Abstract typed holder for the life-service search layout. The search EditText, the FrameLayout
 * container and the exit TextView are public final fields, set once by a constructor that a
 * concrete subclass calls with views already taken from the inflated tree. Static inflate and bind
 * methods create or attach the binding. Each overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.j_life_service_search: search box and the result fragment
 * container.
 */
public abstract class JLifeServiceSearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContent;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final TextView tvExit;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected JLifeServiceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent, FrameLayout flContent, TextView tvExit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.flContent = flContent;
        this.tvExit = tvExit;
    }

    @NonNull
    public static JLifeServiceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JLifeServiceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JLifeServiceSearchBinding>inflateInternal(inflater, R.layout.j_life_service_search, root, attachToRoot, component);
    }

    @NonNull
    public static JLifeServiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JLifeServiceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result has no parent and is not attached, so the caller must add getRoot() to a view
        // tree itself.
        return ViewDataBinding.<JLifeServiceSearchBinding>inflateInternal(inflater, R.layout.j_life_service_search, null, false, component);
    }

    public static JLifeServiceSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JLifeServiceSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of a tree inflated from j_life_service_search, because the
        // library looks up the binding by that layout id.
        return (JLifeServiceSearchBinding)bind(component, view, R.layout.j_life_service_search);
    }
}
