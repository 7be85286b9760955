/*
 * Gives typed access to three views of activity_work_tab_list: a ScrollIndicatorView from the
 * imported indicator library, a TextView and the app's own MyViewPager. Both inflate pairs and the
 * bind pair resolve to one ViewDataBinding call with this layout id, and the shorter overloads
 * pass DataBindingUtil.getDefaultComponent(). The framework's subclass finds the views and passes
 * them to the protected constructor.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.MyViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * Typed view holder for R.layout.activity_work_tab_list: tabs, pager and the add button.
 */
public abstract class ActivityWorkTabListBinding extends ViewDataBinding {

    /**
     * Typed as the library class, so indicator-specific calls need no cast where the field is
     * used.
     */
    @NonNull
    public final ScrollIndicatorView moretabIndicator;

    @NonNull
    public final TextView tvAdd;

    /**
     * Declared with the app's MyViewPager type, so its own methods can be called without a cast.
     */
    @NonNull
    public final MyViewPager webPager;

    /**
     * Parameter order here is indicator, add button, pager. The subclass reads these from slots 1,
     * 3 and 2, which differs from that order.
     */
    protected ActivityWorkTabListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollIndicatorView moretabIndicator
        , TextView tvAdd
        , MyViewPager webPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moretabIndicator = moretabIndicator;
        this.tvAdd = tvAdd;
        this.webPager = webPager;
    }

    @NonNull
    public static ActivityWorkTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWorkTabListBinding>inflateInternal(inflater, R.layout.activity_work_tab_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWorkTabListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree; the caller attaches binding.getRoot() itself.
        return ViewDataBinding.<ActivityWorkTabListBinding>inflateInternal(inflater, R.layout.activity_work_tab_list, null, false, component);
    }

    public static ActivityWorkTabListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkTabListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWorkTabListBinding)bind(component, view, R.layout.activity_work_tab_list);
    }
}
