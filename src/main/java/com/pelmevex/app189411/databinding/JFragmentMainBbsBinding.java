/*
 * Binding type for the j_fragment_main_bbs layout, exposing an ImageView, two FrameLayouts, a
 * ScrollIndicatorView and a MyViewPager. Views come either from an inflate overload, which builds
 * R.layout.j_fragment_main_bbs and wraps it, or from bind over a tree inflated elsewhere.
 * Overloads without a component pass DataBindingUtil's default component along.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.MyViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * Typed view holder for R.layout.j_fragment_main_bbs: forum tabs with search and add buttons, the
 * pager and the post button.
 */
public abstract class JFragmentMainBbsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bbsFt;

    /**
     * flAdd and flSs are both FrameLayouts, so only the slot numbers in the implementation keep
     * them apart: fl_add is slot 3 and fl_ss is slot 2.
     */
    @NonNull
    public final FrameLayout flAdd;

    @NonNull
    public final FrameLayout flSs;

    @NonNull
    public final ScrollIndicatorView moretabIndicator;

    @NonNull
    public final MyViewPager webPager;

    /**
     * Parameters run alphabetically by field name (bbsFt, flAdd, flSs, moretabIndicator, webPager)
     * and are stored unchanged.
     */
    protected JFragmentMainBbsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bbsFt, FrameLayout flAdd, FrameLayout flSs, ScrollIndicatorView moretabIndicator, MyViewPager webPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bbsFt = bbsFt;
        this.flAdd = flAdd;
        this.flSs = flSs;
        this.moretabIndicator = moretabIndicator;
        this.webPager = webPager;
    }

    /**
     * attachToRoot true adds the views to root; false with a root only borrows its layout params.
     */
    @NonNull
    public static JFragmentMainBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JFragmentMainBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JFragmentMainBbsBinding>inflateInternal(inflater, R.layout.j_fragment_main_bbs, root, attachToRoot, component);
    }

    @NonNull
    public static JFragmentMainBbsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach: the caller adds getRoot() where it is needed.
     */
    @NonNull
    @Deprecated
    public static JFragmentMainBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<JFragmentMainBbsBinding>inflateInternal(inflater, R.layout.j_fragment_main_bbs, null, false, component);
    }

    public static JFragmentMainBbsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The binding class follows from the layout id, so the view must have been inflated from
     * j_fragment_main_bbs.
     */
    @Deprecated
    public static JFragmentMainBbsBinding bind(@NonNull View view, @Nullable Object component) {
        return (JFragmentMainBbsBinding)bind(component, view, R.layout.j_fragment_main_bbs);
    }
}
