/*
 * Declares the typed handle for the j_activity_tv layout. It holds a VideoView player, two
 * ImageViews, a title TextView, a FrameLayout and includePl, the nested binding of the included
 * j_view_pl_bottom layout. The subclass supplies all of them through the protected constructor,
 * which also registers includePl as contained so that changes in it reach this binding. The static
 * inflate and bind overloads reach inflateInternal or the library's bind with this layout id,
 * using DataBindingUtil's default component when none is passed.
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
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * Typed view holder for R.layout.j_activity_tv: player with cover, the web fragment container and
 * the included comment bar.
 */
public abstract class JActivityTvBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgShare;

    /**
     * includePl is a binding, not a view; the included layout's views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final JViewPlBottomBinding includePl;

    @NonNull
    public final VideoView player;

    @NonNull
    public final TextView titleTv;

    protected JActivityTvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContent, ImageView img, ImageView imgShare, JViewPlBottomBinding includePl, VideoView player, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.img = img;
        this.imgShare = imgShare;
        this.includePl = includePl;
        // This call has to come after includePl is assigned because it registers the object it is
        // given; it is what lets the subclass's onFieldChange receive events for local field 0.
        setContainedBinding(this.includePl);
        this.player = player;
        this.titleTv = titleTv;
    }

    @NonNull
    public static JActivityTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JActivityTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JActivityTvBinding>inflateInternal(inflater, R.layout.j_activity_tv, root, attachToRoot, component);
    }

    @NonNull
    public static JActivityTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JActivityTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<JActivityTvBinding>inflateInternal(inflater, R.layout.j_activity_tv, null, false, component);
    }

    public static JActivityTvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JActivityTvBinding bind(@NonNull View view, @Nullable Object component) {
        return (JActivityTvBinding)bind(component, view, R.layout.j_activity_tv);
    }
}
