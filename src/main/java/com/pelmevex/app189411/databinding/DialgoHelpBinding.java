/*
 * Presents the five views of dialgo_help (an image, a list, a SuperTextView and two text views) as
 * final fields, along with static factories that inflate the layout or bind an existing root. The
 * inflate calls end in ViewDataBinding.inflateInternal with R.layout.dialgo_help, and the bind
 * calls end in the library's bind with the same id. The library builds the concrete subclass,
 * which fills the fields through the protected constructor.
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
import android.widget.ListView;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.dialgo_help, the assistance dialog with its phone list.
 */
public abstract class DialgoHelpBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cha;

    @NonNull
    public final ListView list;

    @NonNull
    public final SuperTextView net;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    protected DialgoHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cha
        , ListView list
        , SuperTextView net
        , TextView tvContent
        , TextView tvTitle) {
        // The base constructor runs first; then each field is set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.cha = cha;
        this.list = list;
        this.net = net;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialgoHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; with attachToRoot true, the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialgoHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialgoHelpBinding>inflateInternal(inflater, R.layout.dialgo_help, root, attachToRoot, component);
    }

    @NonNull
    public static DialgoHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialgoHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the view unattached, so the caller adds it.
        return ViewDataBinding.<DialgoHelpBinding>inflateInternal(inflater, R.layout.dialgo_help, null, false, component);
    }

    public static DialgoHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialgoHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of a dialgo_help inflation; the result is cast to this type.
        return (DialgoHelpBinding)bind(component, view, R.layout.dialgo_help);
    }
}
