/*
 * Gives typed access to a layout holding a ListView and a TextView, with the usual static entry
 * points. Both inflate pairs and the bind pair reduce to one call each on ViewDataBinding with
 * R.layout.activity_work_company, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). The subclass created by the framework locates the two
 * views and passes them to the protected constructor; after that the final fields do not change.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.activity_work_company: the company list and the add button.
 */
public abstract class ActivityWorkCompanyBinding extends ViewDataBinding {

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView tvAdd;

    /**
     * listView and tvAdd must arrive in this order. The subclass's super call passes bindings[1]
     * and then bindings[2] to match.
     */
    protected ActivityWorkCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView
        , TextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.tvAdd = tvAdd;
    }

    @NonNull
    public static ActivityWorkCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Use this when the layout should be inflated against a parent. With attachToRoot true,
        // the tree is added to root as well as returned through the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWorkCompanyBinding>inflateInternal(inflater, R.layout.activity_work_company, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWorkCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWorkCompanyBinding>inflateInternal(inflater, R.layout.activity_work_company, null, false, component);
    }

    public static ActivityWorkCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWorkCompanyBinding)bind(component, view, R.layout.activity_work_company);
    }
}
