/*
 * Declares the typed handle for the j_activity_home_channel layout with three final views: exit,
 * list and net. A subclass supplies them once through the protected constructor. Every inflate
 * overload ends in inflateInternal with this layout id; those without a component use
 * DataBindingUtil's default one, and those without a parent inflate detached. bind wraps a view
 * already inflated from this layout.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.j_activity_home_channel: the draggable channel grid with its
 * close and confirm buttons.
 */
public abstract class JActivityHomeChannelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView exit;

    /**
     * A RecyclerView lays out nothing until callers give it a layout manager and an adapter; this
     * binding sets neither.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView net;

    /**
     * Parameters follow alphabetical field order rather than layout order; the subclass takes each
     * from its mapBindings slot, for example list from slot 3 and net from slot 2.
     */
    protected JActivityHomeChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView exit, RecyclerView list, TextView net) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exit = exit;
        this.list = list;
        this.net = net;
    }

    @NonNull
    public static JActivityHomeChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JActivityHomeChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JActivityHomeChannelBinding>inflateInternal(inflater, R.layout.j_activity_home_channel, root, attachToRoot, component);
    }

    @NonNull
    public static JActivityHomeChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JActivityHomeChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<JActivityHomeChannelBinding>inflateInternal(inflater, R.layout.j_activity_home_channel, null, false, component);
    }

    public static JActivityHomeChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JActivityHomeChannelBinding bind(@NonNull View view, @Nullable Object component) {
        return (JActivityHomeChannelBinding)bind(component, view, R.layout.j_activity_home_channel);
    }
}
