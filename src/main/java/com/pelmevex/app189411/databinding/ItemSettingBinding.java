/*
 * Gives typed access to a settings row's LinearLayout ll and TextViews title and tvContent, with
 * static factories that inflate R.layout.item_setting or attach to a view already inflated from
 * it. Inflate overloads end in ViewDataBinding.inflateInternal, and bind overloads in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The three views are handed in by the subclass constructor
 * and never reassigned.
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
 * Typed view holder for R.layout.item_setting: one settings row. ll is the root, so hiding it
 * hides the row.
 */
public abstract class ItemSettingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout ll;

    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull
    public final TextView title;

    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull
    public final TextView tvContent;

    protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout ll, TextView title, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
        this.title = title;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false uses root only to build the row's LayoutParams. True also adds the
        // row to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row root's layout_ attributes have nothing to resolve against until
        // it is added to a container.
        return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, null, false, component);
    }

    public static ItemSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_setting row, because the lookup is
        // keyed on that layout id.
        return (ItemSettingBinding)bind(component, view, R.layout.item_setting);
    }
}
