/*
 * Gives typed, final access to the eight id-bearing views of dialog_work_filter and builds
 * instances either by inflating that layout or by wrapping a view that is already inflated. Every
 * factory routes to a ViewDataBinding helper keyed by R.layout.dialog_work_filter, which yields a
 * DialogWorkFilterBindingImpl. That constructor fills these fields once, and they never change
 * afterwards.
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
import com.pelmevex.app189411.view.FlowLayout;

/**
 * Typed view holder for R.layout.dialog_work_filter: the four chip groups of the job filter
 * and its buttons.
 */
public abstract class DialogWorkFilterBinding extends ViewDataBinding {

    @NonNull
    public final FlowLayout areaList;

    @NonNull
    public final FlowLayout categoryList;

    @NonNull
    public final ImageView close;

    @NonNull
    public final View emptyView;

    @NonNull
    public final FlowLayout salaryList;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvYes;

    @NonNull
    public final FlowLayout yearList1;

    /**
     * Fields are assigned in parameter order, which is alphabetical by field name rather than
     * layout order. Four parameters are FlowLayout and two are TextView, so swapped arguments
     * would still compile and silently wire the wrong views. DialogWorkFilterBindingImpl passes 0
     * for _localFieldCount.
     */
    protected DialogWorkFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlowLayout areaList
        , FlowLayout categoryList
        , ImageView close
        , View emptyView
        , FlowLayout salaryList
        , TextView tvNo
        , TextView tvYes
        , FlowLayout yearList1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaList = areaList;
        this.categoryList = categoryList;
        this.close = close;
        this.emptyView = emptyView;
        this.salaryList = salaryList;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
        this.yearList1 = yearList1;
    }

    /**
     * Uses DataBindingUtil's default component. When attachToRoot is true the new view is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static DialogWorkFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWorkFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWorkFilterBinding>inflateInternal(inflater, R.layout.dialog_work_filter, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attachment, so the returned root view is not placed in
     * any container.
     */
    @NonNull
    public static DialogWorkFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWorkFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogWorkFilterBinding>inflateInternal(inflater, R.layout.dialog_work_filter, null, false, component);
    }

    /**
     * Builds the binding over an existing view inflated from dialog_work_filter instead of
     * inflating a new copy.
     */
    public static DialogWorkFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWorkFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogWorkFilterBinding)bind(component, view, R.layout.dialog_work_filter);
    }
}
