/*
 * Gives typed access to the twelve views of activity_work_add_job: the status texts, the job
 * fields, the RecyclerView and the submit view. Static factories inflate
 * R.layout.activity_work_add_job or wrap a view already inflated from it, and the library fills
 * the final fields through the protected constructor. Name, phone and description are EditText,
 * while the other fields are TextView, so only those three take direct input.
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
 * Typed view holder for R.layout.activity_work_add_job, the job posting form.
 */
public abstract class ActivityWorkAddJobBinding extends ViewDataBinding {

    @NonNull
    public final TextView jobAddress;

    @NonNull
    public final TextView jobCompany;

    /**
     * This is an EditText, unlike jobAddress or jobType; its declared type must match the widget
     * in the layout, because the subclass casts to it.
     */
    @NonNull
    public final EditText jobDesc;

    @NonNull
    public final TextView jobExperience;

    @NonNull
    public final EditText jobName;

    @NonNull
    public final EditText jobPhone;

    @NonNull
    public final TextView jobSalary;

    @NonNull
    public final TextView jobType;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView statusCn;

    @NonNull
    public final TextView statusTxt;

    @NonNull
    public final TextView submit;

    /**
     * Parameters come in field order, which the subclass follows when it casts its bindings array.
     * _localFieldCount is 0 because this layout observes nothing.
     */
    protected ActivityWorkAddJobBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView jobAddress
        , TextView jobCompany
        , EditText jobDesc
        , TextView jobExperience
        , EditText jobName
        , EditText jobPhone
        , TextView jobSalary
        , TextView jobType
        , RecyclerView recycler
        , TextView statusCn
        , TextView statusTxt
        , TextView submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jobAddress = jobAddress;
        this.jobCompany = jobCompany;
        this.jobDesc = jobDesc;
        this.jobExperience = jobExperience;
        this.jobName = jobName;
        this.jobPhone = jobPhone;
        this.jobSalary = jobSalary;
        this.jobType = jobType;
        this.recycler = recycler;
        this.statusCn = statusCn;
        this.statusTxt = statusTxt;
        this.submit = submit;
    }

    @NonNull
    public static ActivityWorkAddJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root supplies layout parameters; with attachToRoot true the form is also added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkAddJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWorkAddJobBinding>inflateInternal(inflater, R.layout.activity_work_add_job, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWorkAddJobBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the returned view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkAddJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWorkAddJobBinding>inflateInternal(inflater, R.layout.activity_work_add_job, null, false, component);
    }

    public static ActivityWorkAddJobBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_work_add_job layout; the result is
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkAddJobBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWorkAddJobBinding)bind(component, view, R.layout.activity_work_add_job);
    }
}
