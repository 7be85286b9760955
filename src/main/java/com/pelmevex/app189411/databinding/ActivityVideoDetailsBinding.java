/*
 * Gives typed access to the video player, the comment RecyclerView and the nested binding of the
 * included j_view_pl_bottom bar in activity_video_details. Static factories inflate
 * R.layout.activity_video_details or wrap a view already inflated from it, and the library fills
 * the final fields through the protected constructor. Unlike the plain view fields, includePl is
 * itself a ViewDataBinding, which the subclass keeps in step with this one.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dueeeke.videoplayer.player.VideoView;
import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.activity_video_details: the player, the comment list and the
 * included j_view_pl_bottom bar.
 */
public abstract class ActivityVideoDetailsBinding extends ViewDataBinding {

    /**
     * Refers to the binding of the included layout rather than to a View; the bar's own views are
     * reached through it.
     */
    @NonNull
    public final JViewPlBottomBinding includePl;

    /**
     * Player view class from the dueeeke videoplayer library.
     */
    @NonNull
    public final VideoView player;

    @NonNull
    public final RecyclerView recycler;

    /**
     * _localFieldCount is 1 here, because the included binding is tracked as observed field 0.
     */
    protected ActivityVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , JViewPlBottomBinding includePl
        , VideoView player
        , RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includePl = includePl;
        this.player = player;
        this.recycler = recycler;
    }

    @NonNull
    public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root supplies layout parameters; with attachToRoot true the inflated view is added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view, since no parent is passed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, null, false, component);
    }

    public static ActivityVideoDetailsBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_video_details layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVideoDetailsBinding)bind(component, view, R.layout.activity_video_details);
    }
}
