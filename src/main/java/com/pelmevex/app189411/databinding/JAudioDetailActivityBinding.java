/*
 * Declares the typed handle for the j_audio_detail_activity layout, holding six final views: two
 * TextViews, two ImageViews, a ScrollIndicatorView and a MyViewPager. A concrete subclass locates
 * them when the layout is bound and passes them to the protected constructor. The static inflate
 * overloads reach inflateInternal with this layout id. When a component or parent is not given,
 * they use DataBindingUtil's default component and inflate detached. bind returns the binding for
 * a view already inflated from this layout.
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
 * Typed view holder for R.layout.j_audio_detail_activity: audio album header and its tab pager.
 */
public abstract class JAudioDetailActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ScrollIndicatorView moretabIndicator;

    @NonNull
    public final ImageView rollback;

    @NonNull
    public final TextView title;

    /**
     * The field type is the app's own MyViewPager, so changing the pager class in the layout means
     * changing this type and the subclass cast too.
     */
    @NonNull
    public final MyViewPager webPager;

    /**
     * Parameters are in alphabetical field order; the subclass supplies rollback from slot 1 and
     * webPager from slot 6.
     */
    protected JAudioDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView description, ImageView img, ScrollIndicatorView moretabIndicator, ImageView rollback, TextView title, MyViewPager webPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.img = img;
        this.moretabIndicator = moretabIndicator;
        this.rollback = rollback;
        this.title = title;
        this.webPager = webPager;
    }

    @NonNull
    public static JAudioDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JAudioDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JAudioDetailActivityBinding>inflateInternal(inflater, R.layout.j_audio_detail_activity, root, attachToRoot, component);
    }

    @NonNull
    public static JAudioDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JAudioDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<JAudioDetailActivityBinding>inflateInternal(inflater, R.layout.j_audio_detail_activity, null, false, component);
    }

    /**
     * The view must be the root of a j_audio_detail_activity inflation for the returned cast to
     * hold.
     */
    public static JAudioDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JAudioDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (JAudioDetailActivityBinding)bind(component, view, R.layout.j_audio_detail_activity);
    }
}
