/*
 * Declares the typed handle for the j_activity_topic_detail layout, giving callers nine final
 * views: three FrameLayouts, two ImageViews and four TextViews. A concrete subclass finds them at
 * bind time and passes them through the protected constructor. The static inflate overloads all
 * reach inflateInternal with this layout id. Those without a component use DataBindingUtil's
 * default one, and those without a parent inflate detached. bind returns the binding for a view
 * already inflated from this layout.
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

/**
 * Typed view holder for R.layout.j_activity_topic_detail: topic header, the web fragment container
 * and the participate button. tv_bar and tv_bar2 sit in LinearLayouts because MD5.initStatusBar
 * casts their layout params.
 */
public abstract class JActivityTopicDetailBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final FrameLayout flShare;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgCy;

    @NonNull
    public final TextView tvBar;

    @NonNull
    public final TextView tvBar2;

    @NonNull
    public final TextView tvLiulan;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow alphabetical field order rather than layout order, and the subclass takes
     * each from its slot: flBack from slot 2, tvBar from slot 1 and tvTitle from slot 3.
     */
    protected JActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flBack, FrameLayout flContent, FrameLayout flShare, ImageView img, ImageView imgCy, TextView tvBar, TextView tvBar2, TextView tvLiulan, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBack = flBack;
        this.flContent = flContent;
        this.flShare = flShare;
        this.img = img;
        this.imgCy = imgCy;
        this.tvBar = tvBar;
        this.tvBar2 = tvBar2;
        this.tvLiulan = tvLiulan;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static JActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JActivityTopicDetailBinding>inflateInternal(inflater, R.layout.j_activity_topic_detail, root, attachToRoot, component);
    }

    @NonNull
    public static JActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null here, so the layout's own root params are not resolved against a parent,
        // and the caller must attach the returned view.
        return ViewDataBinding.<JActivityTopicDetailBinding>inflateInternal(inflater, R.layout.j_activity_topic_detail, null, false, component);
    }

    /**
     * Uses the default component, the same one that the inflate overloads without a component
     * argument use.
     */
    public static JActivityTopicDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JActivityTopicDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (JActivityTopicDetailBinding)bind(component, view, R.layout.j_activity_topic_detail);
    }
}
