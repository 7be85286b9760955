/*
 * Exposes the single TextView of the j_fragment_text layout and provides inflate and bind
 * factories for that layout. The overloads that take no component add DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.j_fragment_text.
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

public abstract class JFragmentTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;

    /**
     * The constructor keeps the TextView it is given in a final field, so tvContent never changes
     * after construction.
     */
    protected JFragmentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    @NonNull
    public static JFragmentTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JFragmentTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout parameters and the tree stays
        // detached.
        return ViewDataBinding.<JFragmentTextBinding>inflateInternal(inflater, R.layout.j_fragment_text, root, attachToRoot, component);
    }

    @NonNull
    public static JFragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JFragmentTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned root has no layout parameters from a container until
        // the caller adds it.
        return ViewDataBinding.<JFragmentTextBinding>inflateInternal(inflater, R.layout.j_fragment_text, null, false, component);
    }

    public static JFragmentTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JFragmentTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from j_fragment_text.
        return (JFragmentTextBinding)bind(component, view, R.layout.j_fragment_text);
    }
}
