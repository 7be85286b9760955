/*
 * Abstract typed holder for the live details layout. Twelve views, among them a VideoView player,
 * a ScrollIndicatorView and a MyViewPager, are public final fields. They are assigned once in the
 * constructor from views that a concrete subclass takes out of the inflated tree. Static inflate
 * and bind methods create or attach the binding for R.layout.j_live_details_activity. Every
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to the
 * deprecated one that takes it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.dueeeke.videoplayer.player.VideoView;
import com.pelmevex.app189411.view.MyViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * Typed view holder for R.layout.j_live_details_activity: live player, programme info, tab pager
 * and the comment bar.
 */
public abstract class JLiveDetailsActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView author;

    @NonNull
    public final TextView fmTv;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final ImageView imgShare2;

    @NonNull
    public final LinearLayout llPl;

    @NonNull
    public final ScrollIndicatorView moretabIndicator;

    @NonNull
    public final VideoView player;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvPl;

    @NonNull
    public final TextView visits;

    @NonNull
    public final MyViewPager webPager;

    /**
     * The subclass passes views into this parameter list from its own slot numbers, so reordering
     * the parameters here requires reordering its arguments as well.
     */
    protected JLiveDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView author, TextView fmTv, ImageView img, ImageView imgShare, ImageView imgShare2, LinearLayout llPl, ScrollIndicatorView moretabIndicator, VideoView player, TextView titleTv, TextView tvPl, TextView visits, MyViewPager webPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.fmTv = fmTv;
        this.img = img;
        this.imgShare = imgShare;
        this.imgShare2 = imgShare2;
        this.llPl = llPl;
        this.moretabIndicator = moretabIndicator;
        this.player = player;
        this.titleTv = titleTv;
        this.tvPl = tvPl;
        this.visits = visits;
        this.webPager = webPager;
    }

    @NonNull
    public static JLiveDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root at once; false uses root only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JLiveDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through the data-binding library, which returns the binding registered for this
        // layout id.
        return ViewDataBinding.<JLiveDetailsActivityBinding>inflateInternal(inflater, R.layout.j_live_details_activity, root, attachToRoot, component);
    }

    @NonNull
    public static JLiveDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JLiveDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root has no parent layout parameters until the
        // caller adds it somewhere.
        return ViewDataBinding.<JLiveDetailsActivityBinding>inflateInternal(inflater, R.layout.j_live_details_activity, null, false, component);
    }

    public static JLiveDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JLiveDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of a tree inflated from j_live_details_activity, because the
        // library picks the binding class by this layout id.
        return (JLiveDetailsActivityBinding)bind(component, view, R.layout.j_live_details_activity);
    }
}
