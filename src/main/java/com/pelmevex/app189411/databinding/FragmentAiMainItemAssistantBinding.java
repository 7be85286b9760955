/*
 * Gives typed access to the one TextView of the assistant row and offers static factories that
 * inflate that layout or attach to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_ai_main_item_assistant. Both bind
 * overloads go through ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass constructor supplies the TextView it found
 * in the inflated tree.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.fragment_ai_main_item_assistant, one text row.
 */
public abstract class FragmentAiMainItemAssistantBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and never reassigned, so it keeps pointing at the same view
     * for the life of the binding.
     */
    @NonNull
    public final TextView text;

    protected FragmentAiMainItemAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    @NonNull
    public static FragmentAiMainItemAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies the parent used to build the row's
        // LayoutParams. With true, the inflated row is also added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAiMainItemAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAiMainItemAssistantBinding>inflateInternal(inflater, R.layout.fragment_ai_main_item_assistant, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAiMainItemAssistantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAiMainItemAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root's layout_ attributes have no parent to build
        // LayoutParams from until the view is added somewhere.
        return ViewDataBinding.<FragmentAiMainItemAssistantBinding>inflateInternal(inflater, R.layout.fragment_ai_main_item_assistant, null, false, component);
    }

    public static FragmentAiMainItemAssistantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAiMainItemAssistantBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of this layout, since the lookup is done with
        // R.layout.fragment_ai_main_item_assistant.
        return (FragmentAiMainItemAssistantBinding)bind(component, view, R.layout.fragment_ai_main_item_assistant);
    }
}
