/*
 * Gives typed access to five views of activity_mine_edit_info, where name is the only editable
 * field and uid, sex, tips and submit are TextViews. It offers inflate and bind paths for that
 * layout. Overloads without a component fill in DataBindingUtil's default one, and every path is
 * keyed on R.layout.activity_mine_edit_info, so the result is returned as this type.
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
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.activity_mine_edit_info: uid, nickname, sex picker and submit.
 */
public abstract class ActivityMineEditInfoBinding extends ViewDataBinding {

    @NonNull
    public final EditText name;

    /**
     * A TextView rather than an input, so its value has to be set from code.
     */
    @NonNull
    public final TextView sex;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView tips;

    @NonNull
    public final TextView uid;

    /**
     * Views arrive in alphabetical order of field name: name, sex, submit, tips, uid.
     */
    protected ActivityMineEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText name
        , TextView sex
        , TextView submit
        , TextView tips
        , TextView uid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.sex = sex;
        this.submit = submit;
        this.tips = tips;
        this.uid = uid;
    }

    @NonNull
    public static ActivityMineEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMineEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineEditInfoBinding>inflateInternal(inflater, R.layout.activity_mine_edit_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMineEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMineEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is returned detached and without parent
        // layout params.
        return ViewDataBinding.<ActivityMineEditInfoBinding>inflateInternal(inflater, R.layout.activity_mine_edit_info, null, false, component);
    }

    public static ActivityMineEditInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an activity_mine_edit_info layout; the cast relies on the
        // lookup using that id.
        return (ActivityMineEditInfoBinding)bind(component, view, R.layout.activity_mine_edit_info);
    }
}
