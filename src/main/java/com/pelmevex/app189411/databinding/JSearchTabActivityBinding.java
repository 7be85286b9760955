/*
 * Holds typed references to the four id-bearing views of the j_search_tab_activity layout and
 * offers static factories that return one. Each inflate overload inflates the layout through
 * ViewDataBinding.inflateInternal, and each bind overload attaches to a view that is already
 * inflated. The shorter overloads fill in the default binding component from DataBindingUtil. The
 * concrete subclass locates the views and passes them to the protected constructor, so the fields
 * are final and set once.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * Typed view holder for R.layout.j_search_tab_activity: search box, result tabs and their pager.
 */
public abstract class JSearchTabActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ScrollIndicatorView moretabIndicator;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final ViewPager viewPager;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
     * 0.
     */
    protected JSearchTabActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent, ScrollIndicatorView moretabIndicator, TextView tvExit, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.moretabIndicator = moretabIndicator;
        this.tvExit = tvExit;
        this.viewPager = viewPager;
    }

    @NonNull
    public static JSearchTabActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JSearchTabActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JSearchTabActivityBinding>inflateInternal(inflater, R.layout.j_search_tab_activity, root, attachToRoot, component);
    }

    @NonNull
    public static JSearchTabActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JSearchTabActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<JSearchTabActivityBinding>inflateInternal(inflater, R.layout.j_search_tab_activity, null, false, component);
    }

    public static JSearchTabActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JSearchTabActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a j_search_tab_activity layout; the layout id passed along
        // selects which binding class is built, and the result is cast to this type.
        return (JSearchTabActivityBinding)bind(component, view, R.layout.j_search_tab_activity);
    }
}
