/*
 * Gives typed access to the numbered row's ImageView num and TextView text, plus static factories
 * that inflate R.layout.fragment_ai_main_item_hot or attach to a view already inflated from it.
 * The inflate overloads all end in ViewDataBinding.inflateInternal, and the bind overloads in
 * ViewDataBinding.bind. The variants without a component use
 * DataBindingUtil.getDefaultComponent(). Both view references come from the subclass constructor,
 * which pulls them out of the inflated tree.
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
 * Typed view holder for R.layout.fragment_ai_main_item_hot, one numbered daily row.
 */
public abstract class FragmentAiMainItemHotBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from mapped slot 1 and never reassigned.
     */
    @NonNull
    public final ImageView num;

    /**
     * Set once by the constructor from mapped slot 2 and never reassigned.
     */
    @NonNull
    public final TextView text;

    protected FragmentAiMainItemHotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView num
        , TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.num = num;
        this.text = text;
    }

    @NonNull
    public static FragmentAiMainItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies the parent used to build LayoutParams.
        // When it is true, the row is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAiMainItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAiMainItemHotBinding>inflateInternal(inflater, R.layout.fragment_ai_main_item_hot, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAiMainItemHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAiMainItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating without a parent leaves the root's layout_ attributes unresolved until the row
        // is added to a container.
        return ViewDataBinding.<FragmentAiMainItemHotBinding>inflateInternal(inflater, R.layout.fragment_ai_main_item_hot, null, false, component);
    }

    public static FragmentAiMainItemHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAiMainItemHotBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this row layout, because the lookup is
        // keyed on R.layout.fragment_ai_main_item_hot.
        return (FragmentAiMainItemHotBinding)bind(component, view, R.layout.fragment_ai_main_item_hot);
    }
}
