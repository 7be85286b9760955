/*
 * Exposes the twenty id-bearing views of activity_login_new as final fields and provides the
 * inflate and bind entry points for that layout. Three LinearLayouts, oneKeyLl, msgLl and pwdLl,
 * are exposed alongside the inputs and buttons, so a caller can switch modes by changing which
 * container is visible. The subclass resolves every view once from the inflated tree and hands it
 * to the constructor. Nothing here changes visibility or listens for input; that is left to
 * whoever holds the binding.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.activity_login_new: the one-key, SMS and password panels
 * (only one-key shown at first), the agreement check box and the QQ/WeChat buttons.
 */
public abstract class ActivityLoginNewBinding extends ViewDataBinding {

    @NonNull
    public final TextView agreeTxt;

    @NonNull
    public final CheckBox check;

    @NonNull
    public final TextView getCode;

    @NonNull
    public final ImageView imgR;

    @NonNull
    public final ImageView loginQq;

    @NonNull
    public final ImageView loginWx;

    @NonNull
    public final EditText msgCode;

    @NonNull
    public final LinearLayout msgLl;

    @NonNull
    public final TextView msgLoginBtn;

    @NonNull
    public final EditText msgPhone;

    @NonNull
    public final LinearLayout oneKeyLl;

    @NonNull
    public final TextView oneKeyLogin;

    @NonNull
    public final EditText pwdAccount;

    @NonNull
    public final LinearLayout pwdLl;

    @NonNull
    public final TextView pwdLoginBtn;

    /**
     * An EditText like pwdAccount; any masking of the input comes from the layout, not from this
     * class.
     */
    @NonNull
    public final EditText pwdPwd;

    @NonNull
    public final TextView toCodeLogin;

    @NonNull
    public final TextView toMsgLogin;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    /**
     * Parameters come in alphabetical order of field name, not layout order. The subclass picks
     * each from its slot: for example, agreeTxt from slot 18, check from 17 and tvRight from 3.
     */
    protected ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView agreeTxt
        , CheckBox check
        , TextView getCode
        , ImageView imgR
        , ImageView loginQq
        , ImageView loginWx
        , EditText msgCode
        , LinearLayout msgLl
        , TextView msgLoginBtn
        , EditText msgPhone
        , LinearLayout oneKeyLl
        , TextView oneKeyLogin
        , EditText pwdAccount
        , LinearLayout pwdLl
        , TextView pwdLoginBtn
        , EditText pwdPwd
        , TextView toCodeLogin
        , TextView toMsgLogin
        , TextView tvLeft
        , TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeTxt = agreeTxt;
        this.check = check;
        this.getCode = getCode;
        this.imgR = imgR;
        this.loginQq = loginQq;
        this.loginWx = loginWx;
        this.msgCode = msgCode;
        this.msgLl = msgLl;
        this.msgLoginBtn = msgLoginBtn;
        this.msgPhone = msgPhone;
        this.oneKeyLl = oneKeyLl;
        this.oneKeyLogin = oneKeyLogin;
        this.pwdAccount = pwdAccount;
        this.pwdLl = pwdLl;
        this.pwdLoginBtn = pwdLoginBtn;
        this.pwdPwd = pwdPwd;
        this.toCodeLogin = toCodeLogin;
        this.toMsgLogin = toMsgLogin;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component on to the deprecated overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root is returned detached; an
        // activity would then pass getRoot() to setContentView.
        return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, null, false, component);
    }

    public static ActivityLoginNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginNewBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an activity_login_new layout; the cast relies on the lookup
        // being keyed on that id.
        return (ActivityLoginNewBinding)bind(component, view, R.layout.activity_login_new);
    }
}
