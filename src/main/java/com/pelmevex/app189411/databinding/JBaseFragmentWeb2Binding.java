/*
 * Defines the binding type for the j_base_fragment_web2 layout and the static factories that
 * produce one. The inflate overloads build the views from the layout resource and return a binding
 * over them. bind wraps a view tree that was already inflated from that layout. Overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated variants that
 * take one.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.j_base_fragment_web2: lls is the root and hosts the AgentWeb
 * view.
 */
public abstract class JBaseFragmentWeb2Binding extends ViewDataBinding {

    /**
     * Final and assigned only in the constructor, so a binding always refers to the same
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout lls;

    protected JBaseFragmentWeb2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout lls) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lls = lls;
    }

    /**
     * A non-null root with attachToRoot false still lets the inflater build layout params from
     * root, but the view is not added to it.
     */
    @NonNull
    public static JBaseFragmentWeb2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JBaseFragmentWeb2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JBaseFragmentWeb2Binding>inflateInternal(inflater, R.layout.j_base_fragment_web2, root, attachToRoot, component);
    }

    @NonNull
    public static JBaseFragmentWeb2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container.
     */
    @NonNull
    @Deprecated
    public static JBaseFragmentWeb2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<JBaseFragmentWeb2Binding>inflateInternal(inflater, R.layout.j_base_fragment_web2, null, false, component);
    }

    public static JBaseFragmentWeb2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id, not the view, selects which binding class is created, so the view must come
     * from j_base_fragment_web2.
     */
    @Deprecated
    public static JBaseFragmentWeb2Binding bind(@NonNull View view, @Nullable Object component) {
        return (JBaseFragmentWeb2Binding)bind(component, view, R.layout.j_base_fragment_web2);
    }
}
