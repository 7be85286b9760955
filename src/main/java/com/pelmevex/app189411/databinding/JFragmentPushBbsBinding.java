/*
 * Holds typed references to the views of the j_fragment_push_bbs layout and provides static
 * factories that create them. The inflate overloads that take no component pass DataBindingUtil's
 * default component to their deprecated counterparts. Those counterparts hand
 * R.layout.j_fragment_push_bbs to ViewDataBinding.inflateInternal, and the bind overloads follow
 * the same pattern for a view that is already inflated. The protected constructor only stores the
 * views it receives, so a subclass decides which inflated view ends up in which field.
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
import com.coorchice.library.SuperTextView;

public abstract class JFragmentPushBbsBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContent;

    @NonNull
    public final SuperTextView net;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final EditText tvTitle;

    @NonNull
    public final TextView tvType;

    protected JFragmentPushBbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etContent, SuperTextView net, RecyclerView recycler, EditText tvTitle,
        TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.net = net;
        this.recycler = recycler;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @NonNull
    public static JFragmentPushBbsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JFragmentPushBbsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters, which is standard LayoutInflater behaviour. The generic
        // argument fixes the return type without a cast at the call site.
        return ViewDataBinding.<JFragmentPushBbsBinding>inflateInternal(inflater, R.layout.j_fragment_push_bbs, root, attachToRoot, component);
    }

    @NonNull
    public static JFragmentPushBbsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JFragmentPushBbsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root is null and attachToRoot is false, so the new tree has no parent and no
        // parent-derived layout parameters until the caller adds it somewhere.
        return ViewDataBinding.<JFragmentPushBbsBinding>inflateInternal(inflater, R.layout.j_fragment_push_bbs, null, false, component);
    }

    public static JFragmentPushBbsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JFragmentPushBbsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding found for view belongs to j_fragment_push_bbs, so view
        // should be the root of that layout.
        return (JFragmentPushBbsBinding)bind(component, view, R.layout.j_fragment_push_bbs);
    }
}
