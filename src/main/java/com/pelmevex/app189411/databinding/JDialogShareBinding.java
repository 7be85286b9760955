/*
 * Binding type for the j_dialog_share layout, exposing a GridView and a TextView, with static
 * factories that inflate the layout or bind an existing tree. Shorter overloads pass
 * DataBindingUtil's default component to the deprecated variants that take it. Those variants call
 * the data binding library with R.layout.j_dialog_share.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.j_dialog_share: the grid of share targets and the cancel button.
 */
public abstract class JDialogShareBinding extends ViewDataBinding {

    /**
     * A plain GridView; its items come from whatever adapter the caller sets, since nothing is
     * bound here.
     */
    @NonNull
    public final GridView list;

    @NonNull
    public final TextView tvQuxiao;

    /**
     * Parameters follow field order, list then tvQuxiao. The implementation must pass array slots
     * in the same order, or its GridView and TextView casts would fail.
     */
    protected JDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridView list, TextView tvQuxiao) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.tvQuxiao = tvQuxiao;
    }

    @NonNull
    public static JDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JDialogShareBinding>inflateInternal(inflater, R.layout.j_dialog_share, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and unattached, so the caller places getRoot() itself.
     */
    @NonNull
    public static JDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<JDialogShareBinding>inflateInternal(inflater, R.layout.j_dialog_share, null, false, component);
    }

    public static JDialogShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * R.layout.j_dialog_share decides the binding class, so the view must come from that layout.
     */
    @Deprecated
    public static JDialogShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (JDialogShareBinding)bind(component, view, R.layout.j_dialog_share);
    }
}
