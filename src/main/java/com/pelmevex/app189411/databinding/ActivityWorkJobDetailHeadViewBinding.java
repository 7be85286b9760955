/*
 * Wraps the header layout activity_work_job_detail_head_view as a typed object with eleven
 * TextView fields and one LinearLayout field. The static inflate and bind overloads each end in a
 * single ViewDataBinding call with this layout id, and the component-less forms supply
 * DataBindingUtil.getDefaultComponent(). The framework's subclass then locates the twelve views
 * and hands them to the protected constructor. Callers fill the text views from their own data,
 * since the binding sets no values itself.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.activity_work_job_detail_head_view, the posting details above
 * the photos and related entries.
 */
public abstract class ActivityWorkJobDetailHeadViewBinding extends ViewDataBinding {

    /**
     * Fields are listed alphabetically, not in layout order. The subclass maps each from its slot,
     * for instance descTitleTip from slot 11 and jobHeadTitle from slot 1.
     */
    @NonNull
    public final TextView descTitleTip;

    @NonNull
    public final TextView headTitle1;

    @NonNull
    public final TextView headTitle2;

    @NonNull
    public final TextView jobHeadAddress;

    @NonNull
    public final TextView jobHeadCategory;

    @NonNull
    public final TextView jobHeadDesc;

    @NonNull
    public final TextView jobHeadName;

    @NonNull
    public final TextView jobHeadPhone;

    @NonNull
    public final TextView jobHeadSalary;

    @NonNull
    public final TextView jobHeadTitle;

    @NonNull
    public final TextView jobHeadYear;

    @NonNull
    public final LinearLayout tipDesc;

    /**
     * Eleven TextView parameters in a row make argument order critical. The compiler cannot catch
     * two of them being swapped, so the subclass's super call has to follow exactly this sequence.
     */
    protected ActivityWorkJobDetailHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descTitleTip
        , TextView headTitle1
        , TextView headTitle2
        , TextView jobHeadAddress
        , TextView jobHeadCategory
        , TextView jobHeadDesc
        , TextView jobHeadName
        , TextView jobHeadPhone
        , TextView jobHeadSalary
        , TextView jobHeadTitle
        , TextView jobHeadYear
        , LinearLayout tipDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descTitleTip = descTitleTip;
        this.headTitle1 = headTitle1;
        this.headTitle2 = headTitle2;
        this.jobHeadAddress = jobHeadAddress;
        this.jobHeadCategory = jobHeadCategory;
        this.jobHeadDesc = jobHeadDesc;
        this.jobHeadName = jobHeadName;
        this.jobHeadPhone = jobHeadPhone;
        this.jobHeadSalary = jobHeadSalary;
        this.jobHeadTitle = jobHeadTitle;
        this.jobHeadYear = jobHeadYear;
        this.tipDesc = tipDesc;
    }

    @NonNull
    public static ActivityWorkJobDetailHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkJobDetailHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root, the parent's layout parameters are applied to the header's root
        // view. attachToRoot decides whether the header is also added to that parent.
        return ViewDataBinding.<ActivityWorkJobDetailHeadViewBinding>inflateInternal(inflater, R.layout.activity_work_job_detail_head_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWorkJobDetailHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkJobDetailHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWorkJobDetailHeadViewBinding>inflateInternal(inflater, R.layout.activity_work_job_detail_head_view, null, false, component);
    }

    public static ActivityWorkJobDetailHeadViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkJobDetailHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWorkJobDetailHeadViewBinding)bind(component, view, R.layout.activity_work_job_detail_head_view);
    }
}
