/*
 * Exposes the ListView of activity_work_job_detail as a typed field and provides the standard
 * inflate and bind factories for that layout. Calls without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which pass the layout id to
 * ViewDataBinding. The framework's concrete subclass supplies the list view through the
 * constructor.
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

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.activity_work_job_detail; the head view is a list header.
 */
public abstract class ActivityWorkJobDetailBinding extends ViewDataBinding {

    /**
     * Set once from the view mapped for R.id.list_view; callers use it directly instead of looking
     * it up.
     */
    @NonNull
    public final ListView listView;

    protected ActivityWorkJobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    @NonNull
    public static ActivityWorkJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWorkJobDetailBinding>inflateInternal(inflater, R.layout.activity_work_job_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWorkJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached tree because the parent is null and attachToRoot is false.
        return ViewDataBinding.<ActivityWorkJobDetailBinding>inflateInternal(inflater, R.layout.activity_work_job_detail, null, false, component);
    }

    public static ActivityWorkJobDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkJobDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for this layout id being an instance of this
        // type.
        return (ActivityWorkJobDetailBinding)bind(component, view, R.layout.activity_work_job_detail);
    }
}
