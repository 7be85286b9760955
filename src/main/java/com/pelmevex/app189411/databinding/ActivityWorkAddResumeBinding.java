/*
 * Gives typed access to the twelve views of activity_work_add_resume: the status texts, the
 * personal and job fields, the RecyclerView and the submit view. Static factories inflate
 * R.layout.activity_work_add_resume or wrap a view already inflated from it, and the library fills
 * the final fields through the protected constructor. Age, name, job title, phone and description
 * are EditText; salary, type, address and the status views are TextView.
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
 * Typed view holder for R.layout.activity_work_add_resume, the job-seeker form.
 */
public abstract class ActivityWorkAddResumeBinding extends ViewDataBinding {

    /**
     * This is an EditText; the subclass casts the layout's widget to this type, so the two must
     * agree.
     */
    @NonNull
    public final EditText age;

    @NonNull
    public final TextView jobAddress;

    @NonNull
    public final EditText jobDesc;

    @NonNull
    public final EditText jobPhone;

    @NonNull
    public final TextView jobSalary;

    @NonNull
    public final EditText jobTitle;

    @NonNull
    public final TextView jobType;

    @NonNull
    public final EditText name;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView statusCn;

    @NonNull
    public final TextView statusTxt;

    @NonNull
    public final TextView submit;

    /**
     * The parameter order matches the field order, which the subclass must follow when casting.
     * _localFieldCount is 0 because nothing is observed.
     */
    protected ActivityWorkAddResumeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText age
        , TextView jobAddress
        , EditText jobDesc
        , EditText jobPhone
        , TextView jobSalary
        , EditText jobTitle
        , TextView jobType
        , EditText name
        , RecyclerView recycler
        , TextView statusCn
        , TextView statusTxt
        , TextView submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.age = age;
        this.jobAddress = jobAddress;
        this.jobDesc = jobDesc;
        this.jobPhone = jobPhone;
        this.jobSalary = jobSalary;
        this.jobTitle = jobTitle;
        this.jobType = jobType;
        this.name = name;
        this.recycler = recycler;
        this.statusCn = statusCn;
        this.statusTxt = statusTxt;
        this.submit = submit;
    }

    @NonNull
    public static ActivityWorkAddResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root supplies layout parameters; with attachToRoot true the form is also added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkAddResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWorkAddResumeBinding>inflateInternal(inflater, R.layout.activity_work_add_resume, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWorkAddResumeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the returned view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkAddResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWorkAddResumeBinding>inflateInternal(inflater, R.layout.activity_work_add_resume, null, false, component);
    }

    public static ActivityWorkAddResumeBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_work_add_resume layout; the result is
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkAddResumeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWorkAddResumeBinding)bind(component, view, R.layout.activity_work_add_resume);
    }
}
