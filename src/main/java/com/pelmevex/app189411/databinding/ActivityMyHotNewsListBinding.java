/*
 * Holds final, typed references to the tab indicator and the pager of the hot-news list screen,
 * along with the static factories for that layout. Every inflate overload reaches inflateInternal
 * with R.layout.activity_my_hot_news_list. Every bind overload reaches the base bind with the same
 * id. The subclass constructor supplies both views once.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.MyViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * Typed view holder for R.layout.activity_my_hot_news_list: tab indicator and pager.
 */
public abstract class ActivityMyHotNewsListBinding extends ViewDataBinding {

    @NonNull
    public final ScrollIndicatorView moretabIndicator;

    @NonNull
    public final MyViewPager webPager;

    /**
     * _localFieldCount goes to the base class to size its observed-field listeners. The concrete
     * class passes 0, since the layout observes nothing.
     */
    protected ActivityMyHotNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollIndicatorView moretabIndicator
        , MyViewPager webPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moretabIndicator = moretabIndicator;
        this.webPager = webPager;
    }

    @NonNull
    public static ActivityMyHotNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which stays null unless the app installs one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyHotNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The attachToRoot true versus false behaviour follows LayoutInflater. With false, root is
        // used only for layout parameters.
        return ViewDataBinding.<ActivityMyHotNewsListBinding>inflateInternal(inflater, R.layout.activity_my_hot_news_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyHotNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyHotNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<ActivityMyHotNewsListBinding>inflateInternal(inflater, R.layout.activity_my_hot_news_list, null, false, component);
    }

    public static ActivityMyHotNewsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyHotNewsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from activity_my_hot_news_list. The cast relies on the
        // base bind returning that layout's binding.
        return (ActivityMyHotNewsListBinding)bind(component, view, R.layout.activity_my_hot_news_list);
    }
}
