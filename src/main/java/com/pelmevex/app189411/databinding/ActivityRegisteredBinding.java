/*
 * Holds final, typed references to the sign-up form's image, four text inputs, code label and
 * submit view, along with the static factories for that layout. Each inflate overload ends at
 * inflateInternal with R.layout.activity_registered. Each bind overload ends at the base bind with
 * the same id. The concrete subclass supplies all seven views once through the protected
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.activity_registered, the sign-up form.
 */
public abstract class ActivityRegisteredBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgR;

    @NonNull
    public final EditText name;

    @NonNull
    public final SuperTextView net;

    @NonNull
    public final EditText password;

    @NonNull
    public final EditText phone;

    @NonNull
    public final TextView tvYzm;

    @NonNull
    public final EditText yzm;

    /**
     * _localFieldCount goes to the base class, and the concrete class passes 0. The seven views
     * are stored without checks, so the non-null promise rests on the subclass passing mapped
     * views.
     */
    protected ActivityRegisteredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgR
        , EditText name
        , SuperTextView net
        , EditText password
        , EditText phone
        , TextView tvYzm
        , EditText yzm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgR = imgR;
        this.name = name;
        this.net = net;
        this.password = password;
        this.phone = phone;
        this.tvYzm = tvYzm;
        this.yzm = yzm;
    }

    @NonNull
    public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attachment follows LayoutInflater. When attachToRoot is true, the form joins root. When
        // it is false, root only provides layout parameters.
        return ViewDataBinding.<ActivityRegisteredBinding>inflateInternal(inflater, R.layout.activity_registered, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attachment leave the returned root without parent layout
        // parameters.
        return ViewDataBinding.<ActivityRegisteredBinding>inflateInternal(inflater, R.layout.activity_registered, null, false, component);
    }

    public static ActivityRegisteredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisteredBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an activity_registered layout. The cast depends on the base
        // bind returning that layout's binding.
        return (ActivityRegisteredBinding)bind(component, view, R.layout.activity_registered);
    }
}
