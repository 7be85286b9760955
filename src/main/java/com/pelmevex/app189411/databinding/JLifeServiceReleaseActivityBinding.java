/*
 * Gives non-null, typed handles to the seven views of the j_life_service_release_activity form:
 * EditTexts for title, content, tvName and tvPhone, a category TextView, a submit TextView and a
 * RecyclerView. The static inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal with this
 * layout id. The bind overloads end in ViewDataBinding.bind with the same id. A subclass looks up
 * the views and hands them to the protected constructor.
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
 * Typed view holder for R.layout.j_life_service_release_activity: the supply/demand post form.
 */
public abstract class JLifeServiceReleaseActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView category;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView submit;

    @NonNull
    public final EditText tvName;

    @NonNull
    public final EditText tvPhone;

    /**
     * tvName and tvPhone are EditText fields despite their prefix, so callers read entered text
     * from them. Each view is stored once, and _localFieldCount passes unchanged to
     * ViewDataBinding.
     */
    protected JLifeServiceReleaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView category, EditText etContent, EditText etTitle, RecyclerView recycler, TextView submit, EditText tvName, EditText tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.recycler = recycler;
        this.submit = submit;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static JLifeServiceReleaseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JLifeServiceReleaseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the form to root. With false, root only supplies layout
        // parameters.
        return ViewDataBinding.<JLifeServiceReleaseActivityBinding>inflateInternal(inflater, R.layout.j_life_service_release_activity, root, attachToRoot, component);
    }

    @NonNull
    public static JLifeServiceReleaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JLifeServiceReleaseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and no attach: the returned view must be placed in a container by the caller.
        return ViewDataBinding.<JLifeServiceReleaseActivityBinding>inflateInternal(inflater, R.layout.j_life_service_release_activity, null, false, component);
    }

    public static JLifeServiceReleaseActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JLifeServiceReleaseActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from j_life_service_release_activity for the cast to
        // this type to hold.
        return (JLifeServiceReleaseActivityBinding)bind(component, view, R.layout.j_life_service_release_activity);
    }
}
