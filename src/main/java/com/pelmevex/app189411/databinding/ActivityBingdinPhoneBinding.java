/*
 * Declares four public view references for the activity_bingdin_phone layout, plus static
 * factories that either inflate that layout or bind an existing view, each returning this type.
 * The fields are set once by the constructor and cannot change afterwards. Overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which make the actual inflate or bind call.
 */
package com.pelmevex.app189411.databinding;

import android.view.View;

public abstract class ActivityBingdinPhoneBinding extends android.databinding.ViewDataBinding {
    public final com.coorchice.library.SuperTextView net;
    public final android.widget.EditText phone;
    public final android.widget.TextView tvYzm;
    public final android.widget.EditText yzm;
    /**
     * _localFieldCount tells the base class how many observable fields a subclass watches.
     */
    protected ActivityBingdinPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.coorchice.library.SuperTextView net
        , android.widget.EditText phone
        , android.widget.TextView tvYzm
        , android.widget.EditText yzm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.net = net;
        this.phone = phone;
        this.tvYzm = tvYzm;
        this.yzm = yzm;
    }
    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout parameters, following LayoutInflater's rules.
     */
    public static ActivityBingdinPhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBingdinPhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (ActivityBingdinPhoneBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.pelmevex.app189411.R.layout.activity_bingdin_phone, root, attachToRoot, _bindingComponent);
    }
    public static ActivityBingdinPhoneBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBingdinPhoneBinding inflate(android.view.LayoutInflater inflater, Object _bindingComponent) {
        // Uses a null parent and attachToRoot false, so the returned root view is detached and
        // gets no layout parameters from a parent.
        return (ActivityBingdinPhoneBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.pelmevex.app189411.R.layout.activity_bingdin_phone, null, false, _bindingComponent);
    }
    /**
     * view must be the root of an already inflated activity_bingdin_phone layout. The cast assumes
     * the binding made for that view is of this type.
     */
    public static ActivityBingdinPhoneBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBingdinPhoneBinding bind(android.view.View view, Object _bindingComponent) {
        return (ActivityBingdinPhoneBinding) bind(_bindingComponent, view, com.pelmevex.app189411.R.layout.activity_bingdin_phone);
    }
}
