/*
 * Declares the typed handle for the j_activity_bbs_type layout, exposing its GridView as grid,
 * which a concrete subclass fills from the views found at bind time. The inflate overloads all end
 * in inflateInternal with this layout id. The forms without a parent pass null and attachToRoot
 * false, and the forms without a component fill in DataBindingUtil's default one. bind casts the
 * binding the library produces for a view already inflated from this layout.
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

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.j_activity_bbs_type: the grid of forum categories.
 */
public abstract class JActivityBbsTypeBinding extends ViewDataBinding {

    @NonNull
    public final GridView grid;

    /**
     * _localFieldCount tells the base class how many observed fields to track; the subclass passes
     * 0 because nothing here is observed.
     */
    protected JActivityBbsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridView grid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grid = grid;
    }

    @NonNull
    public static JActivityBbsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JActivityBbsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JActivityBbsTypeBinding>inflateInternal(inflater, R.layout.j_activity_bbs_type, root, attachToRoot, component);
    }

    @NonNull
    public static JActivityBbsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JActivityBbsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the layout's root params are not resolved against a container, so the
        // caller must attach the returned root itself.
        return ViewDataBinding.<JActivityBbsTypeBinding>inflateInternal(inflater, R.layout.j_activity_bbs_type, null, false, component);
    }

    public static JActivityBbsTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JActivityBbsTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (JActivityBbsTypeBinding)bind(component, view, R.layout.j_activity_bbs_type);
    }
}
