/*
 * Gives typed access to the three id-bearing views of activity_logout: the account input, the imgR
 * image and the net SuperTextView, a widget from an outside library rather than a platform
 * TextView. Inflate overloads without a component fill in DataBindingUtil's default one. Every
 * path ends in inflateInternal or bind keyed on R.layout.activity_logout.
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

import com.coorchice.library.SuperTextView;
import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.activity_logout, the account cancellation form.
 */
public abstract class ActivityLogoutBinding extends ViewDataBinding {

    @NonNull
    public final EditText account;

    @NonNull
    public final ImageView imgR;

    @NonNull
    public final SuperTextView net;

    /**
     * Fields are final and set once here; the subclass passes 0 local fields, as nothing is
     * observed.
     */
    protected ActivityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText account
        , ImageView imgR
        , SuperTextView net) {
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.imgR = imgR;
        this.net = net;
    }

    @NonNull
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is returned detached and without parent
        // layout params.
        return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, null, false, component);
    }

    public static ActivityLogoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLogoutBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an activity_logout layout; the cast relies on the lookup
        // using that id.
        return (ActivityLogoutBinding)bind(component, view, R.layout.activity_logout);
    }
}
