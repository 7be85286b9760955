/*
 * Gives typed access to the ScrollIndicatorView, the support-library TabLayout and the MyViewPager
 * of activity_message_center_tab_list. They are obtained by inflating that layout or by binding a
 * root already inflated from it. Overloads without a component fill in DataBindingUtil's default
 * one before reaching inflateInternal, and both bind overloads are keyed on the same layout id.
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

/**
 * Typed view holder for R.layout.activity_message_center_tab_list: tab bar and pager of the
 * message centre.
 */
public abstract class ActivityMessageCenterTabListBinding extends ViewDataBinding {

    @NonNull
    public final ScrollIndicatorView moretabIndicator;

    /**
     * A support TabLayout alongside the ScrollIndicatorView above, so two separate tab widgets are
     * available to whoever drives the pager.
     */
    @NonNull
    public final TabLayout tab;

    @NonNull
    public final MyViewPager webPager;

    /**
     * The subclass passes 0 local fields; each view reference is final once set here.
     */
    protected ActivityMessageCenterTabListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollIndicatorView moretabIndicator
        , TabLayout tab
        , MyViewPager webPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moretabIndicator = moretabIndicator;
        this.tab = tab;
        this.webPager = webPager;
    }

    @NonNull
    public static ActivityMessageCenterTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageCenterTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageCenterTabListBinding>inflateInternal(inflater, R.layout.activity_message_center_tab_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessageCenterTabListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageCenterTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is returned detached and without parent
        // layout params.
        return ViewDataBinding.<ActivityMessageCenterTabListBinding>inflateInternal(inflater, R.layout.activity_message_center_tab_list, null, false, component);
    }

    public static ActivityMessageCenterTabListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageCenterTabListBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of this layout; the cast relies on the lookup using that id.
        return (ActivityMessageCenterTabListBinding)bind(component, view, R.layout.activity_message_center_tab_list);
    }
}
