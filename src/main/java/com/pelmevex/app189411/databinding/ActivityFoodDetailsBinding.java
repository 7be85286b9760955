/*
 * Typed entry point for the activity_food_details layout. The static inflate and bind overloads
 * all hand R.layout.activity_food_details to ViewDataBinding. The returned object exposes eight
 * views as final fields: a Banner, three PageGridViews, three TextViews and a ListView. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.pagemenulayout.PageGridView;
import com.youth.banner.Banner;

/**
 * Typed view holder for R.layout.activity_food_details: slide show, the three text sections,
 * the three photo grids and the shop list.
 */
public abstract class ActivityFoodDetailsBinding extends ViewDataBinding {

    @NonNull
    public final Banner banners;

    @NonNull
    public final TextView jianjie;

    @NonNull
    public final ListView list;

    /**
     * PageGridView is the app's own view class from its pagemenulayout package.
     */
    @NonNull
    public final PageGridView pGridView1;

    @NonNull
    public final PageGridView pGridView2;

    @NonNull
    public final PageGridView pGridView3;

    @NonNull
    public final TextView tuijian;

    @NonNull
    public final TextView youhui;

    /**
     * Parameters are in field-name order, and the implementing class supplies jianjie from
     * bindings[7] and tuijian from bindings[2]. The order here and the indices there must be kept
     * in step.
     */
    protected ActivityFoodDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banners
        , TextView jianjie
        , ListView list
        , PageGridView pGridView1
        , PageGridView pGridView2
        , PageGridView pGridView3
        , TextView tuijian
        , TextView youhui) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banners = banners;
        this.jianjie = jianjie;
        this.list = list;
        this.pGridView1 = pGridView1;
        this.pGridView2 = pGridView2;
        this.pGridView3 = pGridView3;
        this.tuijian = tuijian;
        this.youhui = youhui;
    }

    @NonNull
    public static ActivityFoodDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFoodDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFoodDetailsBinding>inflateInternal(inflater, R.layout.activity_food_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFoodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFoodDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFoodDetailsBinding>inflateInternal(inflater, R.layout.activity_food_details, null, false, component);
    }

    /**
     * Attaches to a view already inflated from activity_food_details.
     */
    public static ActivityFoodDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFoodDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFoodDetailsBinding)bind(component, view, R.layout.activity_food_details);
    }
}
