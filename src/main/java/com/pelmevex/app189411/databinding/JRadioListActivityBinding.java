/*
 * Abstract typed holder for the radio list layout. An ImageView, title and content TextViews, a
 * ScrollIndicatorView and a MyViewPager are public final fields, set once by the constructor from
 * views that a concrete subclass extracts. Static inflate and bind methods create or attach the
 * binding for R.layout.j_radio_list_activity. The methods without a component argument forward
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
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.MyViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * Typed view holder for R.layout.j_radio_list_activity: radio column header and its tab pager.
 */
public abstract class JRadioListActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ScrollIndicatorView moretabIndicator;

    @NonNull
    public final TextView title;

    @NonNull
    public final MyViewPager webPager;

    /**
     * The subclass's argument list matches this parameter order by passing slots 3, 1, 4, 2 and 5
     * in turn.
     */
    protected JRadioListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content, ImageView img, ScrollIndicatorView moretabIndicator, TextView title, MyViewPager webPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.img = img;
        this.moretabIndicator = moretabIndicator;
        this.title = title;
        this.webPager = webPager;
    }

    @NonNull
    public static JRadioListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false keeps root only as the source of layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JRadioListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JRadioListActivityBinding>inflateInternal(inflater, R.layout.j_radio_list_activity, root, attachToRoot, component);
    }

    @NonNull
    public static JRadioListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JRadioListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and not attached, so the caller must add getRoot() to a parent.
        return ViewDataBinding.<JRadioListActivityBinding>inflateInternal(inflater, R.layout.j_radio_list_activity, null, false, component);
    }

    public static JRadioListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JRadioListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of a tree inflated from j_radio_list_activity, because the
        // library resolves the binding by that layout id.
        return (JRadioListActivityBinding)bind(component, view, R.layout.j_radio_list_activity);
    }
}
