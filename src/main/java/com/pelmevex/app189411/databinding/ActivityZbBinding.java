/*
 * Declares the typed fields for the activity_zb layout and the static entry points that produce
 * them. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_zb, and the bind overloads end in the library's bind with the same layout id.
 * The library then builds the concrete subclass, whose constructor fills the final fields once
 * through the protected constructor here. The shorter forms only add
 * DataBindingUtil.getDefaultComponent() as the component.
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

import com.dueeeke.videoplayer.player.VideoView;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.MyViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * Typed view holder for R.layout.activity_zb: the live player and its cover, the title, the
 * tabs with their pager and the included j_view_pl_bottom bar.
 */
public abstract class ActivityZbBinding extends ViewDataBinding {

    @NonNull
    public final ImageView img;

    /**
     * A nested binding rather than a view, so its own views are reached through its fields and its
     * pending work is run by the subclass.
     */
    @NonNull
    public final JViewPlBottomBinding includePl;

    @NonNull
    public final ScrollIndicatorView moretabIndicator;

    @NonNull
    public final VideoView player;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final MyViewPager webPager;

    protected ActivityZbBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img
        , JViewPlBottomBinding includePl
        , ScrollIndicatorView moretabIndicator
        , VideoView player
        , TextView titleTv
        , MyViewPager webPager) {
        // _localFieldCount is the number of observable slots the base class reserves; the subclass
        // passes 1 for includePl.
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.includePl = includePl;
        this.moretabIndicator = moretabIndicator;
        this.player = player;
        this.titleTv = titleTv;
        this.webPager = webPager;
    }

    @NonNull
    public static ActivityZbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityZbBinding>inflateInternal(inflater, R.layout.activity_zb, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityZbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the inflated view is not attached, so the caller must add it to a
        // container itself.
        return ViewDataBinding.<ActivityZbBinding>inflateInternal(inflater, R.layout.activity_zb, null, false, component);
    }

    public static ActivityZbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityZbBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_zb inflation; the result is cast to this type.
        return (ActivityZbBinding)bind(component, view, R.layout.activity_zb);
    }
}
