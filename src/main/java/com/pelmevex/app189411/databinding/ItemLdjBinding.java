/*
 * Gives typed access to the four id'd views of a list row: ImageView img and TextViews name, nte
 * and tvContent. Static factories inflate R.layout.item_ldj or attach to a view already inflated
 * from it. The inflate overloads end in ViewDataBinding.inflateInternal, and the bind overloads in
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass constructor finds the four views in the
 * inflated tree and hands them in, in parameter order.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.item_ldj: one leader row (avatar, name, position).
 */
public abstract class ItemLdjBinding extends ViewDataBinding {

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView name;

    /**
     * Taken from mapped slot 3 and never reassigned.
     */
    @NonNull
    public final TextView nte;

    /**
     * Taken from mapped slot 4 and never reassigned.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * The subclass casts its mapped slots in this parameter order: img, name, nte, tvContent.
     */
    protected ItemLdjBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img, TextView name, TextView nte, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.name = name;
        this.nte = nte;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemLdjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false uses root only to build the row's LayoutParams. True also adds the
        // row to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLdjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLdjBinding>inflateInternal(inflater, R.layout.item_ldj, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLdjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLdjBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the row root's layout_ attributes are not applied until it is added to
        // a container.
        return ViewDataBinding.<ItemLdjBinding>inflateInternal(inflater, R.layout.item_ldj, null, false, component);
    }

    public static ItemLdjBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLdjBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_ldj row for the cast to hold, because the lookup uses
        // that layout id.
        return (ItemLdjBinding)bind(component, view, R.layout.item_ldj);
    }
}
