/*
 * Holds the views of the view_food_top layout as twelve public final references: a Banner, two
 * MyGridView instances, two ImageView icons and several TextViews. The protected constructor
 * assigns them once, in the same alphabetical order as the fields. The static inflate overloads
 * pass R.layout.view_food_top to ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * already inflated view. Each overload without a component takes
 * DataBindingUtil.getDefaultComponent and forwards to the deprecated overload that accepts one.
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
import com.pelmevex.app189411.view.MyGridView;
import com.youth.banner.Banner;

/**
 * The class is abstract: the concrete binding comes from the library through inflate or bind.
 */
public abstract class ViewFoodTopBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView contents;
    @NonNull
    public final TextView contents2;
    @NonNull
    public final TextView desc;
    @NonNull
    public final MyGridView gridview;
    @NonNull
    public final MyGridView gridview2;
    @NonNull
    public final ImageView imgIcon1;
    @NonNull
    public final ImageView imgIcon2;
    @NonNull
    public final TextView more;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;

    /**
     * ViewFoodTopBindingImpl passes the views in this exact order with a field count of 0. The two
     * MyGridView and two ImageView parameters sit next to others of the same type, so swapping
     * them compiles but binds the wrong views.
     */
    protected ViewFoodTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner, TextView contents, TextView contents2, TextView desc, MyGridView gridview
        , MyGridView gridview2, ImageView imgIcon1, ImageView imgIcon2, TextView more, TextView title
        , TextView tvTitle1, TextView tvTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.contents = contents;
        this.contents2 = contents2;
        this.desc = desc;
        this.gridview = gridview;
        this.gridview2 = gridview2;
        this.imgIcon1 = imgIcon1;
        this.imgIcon2 = imgIcon2;
        this.more = more;
        this.title = title;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    @NonNull
    public static ViewFoodTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only provides layout params for the root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFoodTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload below.
        return ViewDataBinding.<ViewFoodTopBinding>inflateInternal(inflater, R.layout.view_food_top, root, attachToRoot, component);
    }
    @NonNull
    public static ViewFoodTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFoodTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Sends a null parent and false, matching the single-argument inflate.
        return ViewDataBinding.<ViewFoodTopBinding>inflateInternal(inflater, R.layout.view_food_top, null, false, component);
    }
    @NonNull
    public static ViewFoodTopBinding bind(@NonNull View view) {
        // Wraps a view already inflated from view_food_top.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFoodTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for R.layout.view_food_top being a
        // ViewFoodTopBinding.
        return (ViewFoodTopBinding)bind(component, view, R.layout.view_food_top);
    }
}
