/*
 * Declares the typed handle for the company-add layout: six public final view fields plus static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_work_company_add, and each bind overload ends in ViewDataBinding.bind with
 * that same id. The concrete subclass the framework creates then supplies the six views through
 * the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use those.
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
import android.widget.EditText;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.activity_work_company_add, the company form with its photos.
 */
public abstract class ActivityWorkCompanyAddBinding extends ViewDataBinding {

    /**
     * Each field is set once in the constructor from the view found for its id, so it is non-null
     * for any binding the framework builds and needs no findViewById lookup.
     */
    @NonNull
    public final EditText companyName;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView statusCn;

    @NonNull
    public final TextView statusTxt;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView verifyIng;

    /**
     * The order of the view parameters is fixed and must match the subclass's super call. Swapping
     * two arguments of the same type, such as two of the four TextViews, would still compile but
     * bind the wrong views.
     */
    protected ActivityWorkCompanyAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText companyName
        , RecyclerView recycler
        , TextView statusCn
        , TextView statusTxt
        , TextView tvSubmit
        , TextView verifyIng) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyName = companyName;
        this.recycler = recycler;
        this.statusCn = statusCn;
        this.statusTxt = statusTxt;
        this.tvSubmit = tvSubmit;
        this.verifyIng = verifyIng;
    }

    @NonNull
    public static ActivityWorkCompanyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkCompanyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWorkCompanyAddBinding>inflateInternal(inflater, R.layout.activity_work_company_add, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWorkCompanyAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkCompanyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated tree comes back detached
        // and the caller has to add binding.getRoot() to the screen itself.
        return ViewDataBinding.<ActivityWorkCompanyAddBinding>inflateInternal(inflater, R.layout.activity_work_company_add, null, false, component);
    }

    public static ActivityWorkCompanyAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkCompanyAddBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWorkCompanyAddBinding)bind(component, view, R.layout.activity_work_company_add);
    }
}
