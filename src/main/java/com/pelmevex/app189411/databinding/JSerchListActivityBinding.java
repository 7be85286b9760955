/*
 * Holds typed references to the five id-bearing views of the j_serch_list_activity layout: an
 * EditText, a TextView, a LinearLayout, a FlowLayout and a ListView. Callers get an instance
 * either by inflating the layout with one of the inflate overloads or by binding an already
 * inflated root with bind. Both routes end in the concrete subclass, whose constructor fills these
 * final fields once. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.FlowLayout;

/**
 * Typed view holder for R.layout.j_serch_list_activity: search box, history keywords and the hot
 * list.
 */
public abstract class JSerchListActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContent;

    @NonNull
    public final FlowLayout flKeyword;

    @NonNull
    public final ListView list;

    @NonNull
    public final LinearLayout llLishi;

    @NonNull
    public final TextView tvExit;

    /**
     * The subclass passes 0 as _localFieldCount, since this layout observes no fields.
     */
    protected JSerchListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent, FlowLayout flKeyword, ListView list, LinearLayout llLishi, TextView tvExit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.flKeyword = flKeyword;
        this.list = list;
        this.llLishi = llLishi;
        this.tvExit = tvExit;
    }

    @NonNull
    public static JSerchListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot false applies the parent's layout params without adding
        // the view; with true the view is added to root as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JSerchListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JSerchListActivityBinding>inflateInternal(inflater, R.layout.j_serch_list_activity, root, attachToRoot, component);
    }

    @NonNull
    public static JSerchListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JSerchListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<JSerchListActivityBinding>inflateInternal(inflater, R.layout.j_serch_list_activity, null, false, component);
    }

    public static JSerchListActivityBinding bind(@NonNull View view) {
        // Binds to a view tree already inflated elsewhere rather than inflating a new one; the
        // view must be the layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JSerchListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (JSerchListActivityBinding)bind(component, view, R.layout.j_serch_list_activity);
    }
}
