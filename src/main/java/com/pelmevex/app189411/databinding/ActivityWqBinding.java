/*
 * Gives typed access to activity_wq with six views: a FrameLayout, a LinearLayout, a RecyclerView
 * and three TextViews. The inflate overloads reduce to ViewDataBinding.inflateInternal with
 * R.layout.activity_wq, and the bind overloads reduce to ViewDataBinding.bind with the same id;
 * the shorter forms supply DataBindingUtil.getDefaultComponent(). A concrete subclass from the
 * framework finds the views and passes them to the protected constructor, which stores them in
 * final fields.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.activity_wq: the date row and item_fl, the frame the date
 * picker opens in, which holds the list.
 */
public abstract class ActivityWqBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout itemFl;

    @NonNull
    public final LinearLayout llWq;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvTime1;

    @NonNull
    public final TextView tvTime2;

    @NonNull
    public final TextView tvTime3;

    /**
     * Parameters keep the field order. Because tvTime1 to tvTime3 share a type, only their
     * position in the subclass's super call decides which view each field gets.
     */
    protected ActivityWqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout itemFl
        , LinearLayout llWq
        , RecyclerView recycler
        , TextView tvTime1
        , TextView tvTime2
        , TextView tvTime3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFl = itemFl;
        this.llWq = llWq;
        this.recycler = recycler;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTime3 = tvTime3;
    }

    @NonNull
    public static ActivityWqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWqBinding>inflateInternal(inflater, R.layout.activity_wq, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root's layout parameters from the XML
        // are not resolved against a container.
        return ViewDataBinding.<ActivityWqBinding>inflateInternal(inflater, R.layout.activity_wq, null, false, component);
    }

    public static ActivityWqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWqBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is an ActivityWqBinding.
        return (ActivityWqBinding)bind(component, view, R.layout.activity_wq);
    }
}
