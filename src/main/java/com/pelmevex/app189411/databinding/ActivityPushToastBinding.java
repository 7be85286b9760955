/*
 * Holds final, typed references to the push banner's container and its title and content text,
 * along with the static factories for that layout. Each inflate overload resolves to
 * inflateInternal with R.layout.activity_push_toast. Each bind overload resolves to the base bind
 * with the same id. The concrete subclass sets the three fields once in the protected constructor.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.activity_push_toast, the in-app push banner.
 */
public abstract class ActivityPushToastBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llPushContent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount sizes the base class's observed-field tracking, and the concrete class
     * passes 0. The views are kept as passed.
     */
    protected ActivityPushToastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llPushContent
        , TextView tvContent
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPushContent = llPushContent;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityPushToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one has been set for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPushToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the banner view is added to root. With false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityPushToastBinding>inflateInternal(inflater, R.layout.activity_push_toast, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPushToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPushToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must place the returned root into a container
        // before it is shown.
        return ViewDataBinding.<ActivityPushToastBinding>inflateInternal(inflater, R.layout.activity_push_toast, null, false, component);
    }

    public static ActivityPushToastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPushToastBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of an activity_push_toast layout. The cast relies on the
        // base bind returning that layout's binding type.
        return (ActivityPushToastBinding)bind(component, view, R.layout.activity_push_toast);
    }
}
