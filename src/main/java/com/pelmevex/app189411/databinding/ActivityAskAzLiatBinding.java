/*
 * Exposes the two views of the activity_ask_az_liat layout, an AZSideBarView and a RecyclerView,
 * as final fields that a concrete subclass sets through the protected constructor. Each static
 * inflate and bind overload resolves to a ViewDataBinding call keyed to
 * R.layout.activity_ask_az_liat and casts the result to this type.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.azlist.AZSideBarView;

public abstract class ActivityAskAzLiatBinding extends ViewDataBinding {
    public final AZSideBarView barList;
    public final RecyclerView recycler;

    /**
     * Stores the two views as given. The subclass passes localFieldCount 0.
     */
    protected ActivityAskAzLiatBinding(Object bindingComponent, View root, int localFieldCount, AZSideBarView barList, RecyclerView recycler) {
        super(bindingComponent, root, localFieldCount);
        this.barList = barList;
        this.recycler = recycler;
    }

    /**
     * Uses the default component. The tree joins root only when attachToRoot is true.
     */
    public static ActivityAskAzLiatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAskAzLiatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityAskAzLiatBinding) inflateInternal(inflater, R.layout.activity_ask_az_liat, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attaching, through the default component.
     */
    public static ActivityAskAzLiatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAskAzLiatBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityAskAzLiatBinding) inflateInternal(inflater, R.layout.activity_ask_az_liat, null, false, bindingComponent);
    }

    /**
     * Binds an existing view inflated from this layout rather than creating a new one.
     */
    public static ActivityAskAzLiatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAskAzLiatBinding bind(View view, Object bindingComponent) {
        // The cast relies on the view having come from activity_ask_az_liat.
        return (ActivityAskAzLiatBinding) bind(bindingComponent, view, R.layout.activity_ask_az_liat);
    }
}
