/*
 * Exposes the three views of the j_fragment_tab layout: an indicator, a TabLayout and a
 * MyViewPager. It also provides inflate and bind factories for that layout. Each non-deprecated
 * overload adds DataBindingUtil's default component and delegates to a deprecated overload. That
 * overload calls ViewDataBinding.inflateInternal or bind with R.layout.j_fragment_tab. A subclass
 * supplies the actual views through the protected constructor.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.MyViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public abstract class JFragmentTabBinding extends ViewDataBinding {

    @NonNull
    public final ScrollIndicatorView moretabIndicator;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final MyViewPager webPager;

    /**
     * The views are stored exactly as given and never reassigned, so each field always refers to
     * the same view instance for the life of the binding.
     */
    protected JFragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ScrollIndicatorView moretabIndicator, TabLayout tab, MyViewPager webPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moretabIndicator = moretabIndicator;
        this.tab = tab;
        this.webPager = webPager;
    }

    @NonNull
    public static JFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated tree becomes a child of root; otherwise root,
        // which may be null, only provides layout parameters.
        return ViewDataBinding.<JFragmentTabBinding>inflateInternal(inflater, R.layout.j_fragment_tab, root, attachToRoot, component);
    }

    @NonNull
    public static JFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Produces a detached tree with no parent: the caller must add binding.getRoot() to a
        // container itself.
        return ViewDataBinding.<JFragmentTabBinding>inflateInternal(inflater, R.layout.j_fragment_tab, null, false, component);
    }

    public static JFragmentTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JFragmentTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of a j_fragment_tab inflation.
        return (JFragmentTabBinding)bind(component, view, R.layout.j_fragment_tab);
    }
}
