/*
 * Typed entry point for the activity_disclosure_issue layout. Each static inflate or bind overload
 * ends in ViewDataBinding with R.layout.activity_disclosure_issue. The object returned exposes
 * nine views as final fields: three EditTexts, two TextViews, two LinearLayouts, a RecyclerView
 * and a SuperTextView. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.activity_disclosure_issue, the news-clue form: phone, title,
 * content, type picker and the picked images.
 */
public abstract class ActivityDisclosureIssueBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llImg;

    @NonNull
    public final LinearLayout llVideo;

    /**
     * A SuperTextView from the com.coorchice library, not a platform TextView.
     */
    @NonNull
    public final SuperTextView net;

    /**
     * As a RecyclerView it shows nothing until a layout manager and an adapter are set on it.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final EditText tvContent;

    @NonNull
    public final EditText tvPhone;

    @NonNull
    public final TextView tvR;

    @NonNull
    public final EditText tvTitle;

    @NonNull
    public final TextView tvType;

    /**
     * Arguments follow field-name order. The implementing class maps them from its bindings array,
     * for example llImg from bindings[8] and tvR from bindings[1].
     */
    protected ActivityDisclosureIssueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llImg
        , LinearLayout llVideo
        , SuperTextView net
        , RecyclerView recycler
        , EditText tvContent
        , EditText tvPhone
        , TextView tvR
        , EditText tvTitle
        , TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llImg = llImg;
        this.llVideo = llVideo;
        this.net = net;
        this.recycler = recycler;
        this.tvContent = tvContent;
        this.tvPhone = tvPhone;
        this.tvR = tvR;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @NonNull
    public static ActivityDisclosureIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDisclosureIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDisclosureIssueBinding>inflateInternal(inflater, R.layout.activity_disclosure_issue, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDisclosureIssueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDisclosureIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDisclosureIssueBinding>inflateInternal(inflater, R.layout.activity_disclosure_issue, null, false, component);
    }

    /**
     * Wraps an existing view inflated from activity_disclosure_issue rather than inflating again.
     */
    public static ActivityDisclosureIssueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDisclosureIssueBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDisclosureIssueBinding)bind(component, view, R.layout.activity_disclosure_issue);
    }
}
