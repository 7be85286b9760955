/*
 * Gives typed access to the three text views of dialgo_agreement, plus static entry points that
 * inflate the layout or wrap an existing root. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialgo_agreement, and each bind overload ends in
 * the library's bind with that id. The library then builds the concrete subclass, which sets the
 * final fields through the protected constructor.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.dialgo_agreement, the privacy agreement dialog.
 */
public abstract class DialgoAgreementBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvYes;

    protected DialgoAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvContent
        , TextView tvNo
        , TextView tvYes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }

    @NonNull
    public static DialgoAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; with attachToRoot true, the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialgoAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialgoAgreementBinding>inflateInternal(inflater, R.layout.dialgo_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static DialgoAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialgoAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the view comes back detached, and the caller must place it.
        return ViewDataBinding.<DialgoAgreementBinding>inflateInternal(inflater, R.layout.dialgo_agreement, null, false, component);
    }

    public static DialgoAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialgoAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view that is the root of a dialgo_agreement inflation works here; the result is
        // cast to this type.
        return (DialgoAgreementBinding)bind(component, view, R.layout.dialgo_agreement);
    }
}
