/*
 * Gives typed access to a tool tile's ImageView icon and TextView title, with static factories
 * that inflate R.layout.fragment_ai_main_item_tool or attach to a view already inflated from it.
 * Inflate overloads end in ViewDataBinding.inflateInternal, and bind overloads in
 * ViewDataBinding.bind. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The subclass constructor finds both views in the inflated
 * tree and passes them in.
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

/**
 * Typed view holder for R.layout.fragment_ai_main_item_tool, one tool tile.
 */
public abstract class FragmentAiMainItemToolBinding extends ViewDataBinding {

    /**
     * Filled once from mapped slot 1 by the constructor and never reassigned.
     */
    @NonNull
    public final ImageView icon;

    /**
     * Filled once from mapped slot 2 by the constructor and never reassigned.
     */
    @NonNull
    public final TextView title;

    protected FragmentAiMainItemToolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static FragmentAiMainItemToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false uses root only to build the tile's LayoutParams. True also adds the
        // tile to root straight away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAiMainItemToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAiMainItemToolBinding>inflateInternal(inflater, R.layout.fragment_ai_main_item_tool, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAiMainItemToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAiMainItemToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the tile root's layout_ attributes have nothing to resolve against
        // until it is placed in a container.
        return ViewDataBinding.<FragmentAiMainItemToolBinding>inflateInternal(inflater, R.layout.fragment_ai_main_item_tool, null, false, component);
    }

    public static FragmentAiMainItemToolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAiMainItemToolBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tool tile for the cast to hold, because the lookup uses
        // R.layout.fragment_ai_main_item_tool.
        return (FragmentAiMainItemToolBinding)bind(component, view, R.layout.fragment_ai_main_item_tool);
    }
}
