/*
 * Exposes the four views of bbs_release_activity (a text input, an image button, a SuperTextView
 * and a recycler) as final fields, with static ways to create or wrap that layout. The inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.bbs_release_activity, and the bind
 * overloads reach the library's bind with the same id. In both cases the library constructs the
 * concrete subclass, which fills the fields through the protected constructor.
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
import android.widget.ImageView;

import com.coorchice.library.SuperTextView;
import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.bbs_release_activity, the forum reply form.
 */
public abstract class BbsReleaseActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView imgBtn;

    @NonNull
    public final SuperTextView net;

    @NonNull
    public final RecyclerView recycler;

    protected BbsReleaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent
        , ImageView imgBtn
        , SuperTextView net
        , RecyclerView recycler) {
        // Each field is assigned once, after the base class has stored the root and the field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.imgBtn = imgBtn;
        this.net = net;
        this.recycler = recycler;
    }

    @NonNull
    public static BbsReleaseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BbsReleaseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BbsReleaseActivityBinding>inflateInternal(inflater, R.layout.bbs_release_activity, root, attachToRoot, component);
    }

    @NonNull
    public static BbsReleaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached view, since the chained call passes a null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BbsReleaseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BbsReleaseActivityBinding>inflateInternal(inflater, R.layout.bbs_release_activity, null, false, component);
    }

    public static BbsReleaseActivityBinding bind(@NonNull View view) {
        // The view must be the root of a bbs_release_activity inflation; the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BbsReleaseActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (BbsReleaseActivityBinding)bind(component, view, R.layout.bbs_release_activity);
    }
}
