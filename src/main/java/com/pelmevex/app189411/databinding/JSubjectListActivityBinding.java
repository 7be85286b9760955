/*
 * Exposes the fifteen views of the j_subject_list_activity layout as typed final fields, and
 * supplies static factories that either inflate that layout or wrap a root that is already
 * inflated. Every factory ends in ViewDataBinding. The inflate overloads call inflateInternal with
 * R.layout.j_subject_list_activity, and the bind overloads call the library bind with the same id.
 * Whichever concrete binding the library creates for that layout then fills the fields through the
 * protected constructor. Overloads without a component argument fetch DataBindingUtil's default
 * component first, then delegate to the deprecated variants that take it explicitly.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.AlignTextView;
import com.pelmevex.app189411.view.MyViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public abstract class JSubjectListActivityBinding extends ViewDataBinding {

    /**
     * Each view field is assigned exactly once in the constructor and marked non-null, so callers
     * can use it without a null check once construction finishes.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final Button headBtn;

    @NonNull
    public final ImageView headImg;

    @NonNull
    public final LinearLayout headLayout;

    @NonNull
    public final AlignTextView headTitle;

    @NonNull
    public final ImageView iconBack;

    @NonNull
    public final ImageView iconGb;

    @NonNull
    public final ImageView iconLogo;

    @NonNull
    public final ImageView iconShare;

    @NonNull
    public final ScrollIndicatorView moretabIndicator;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final RelativeLayout titleLl;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MyViewPager webPager;

    /**
     * Views arrive in alphabetical field order, not in the order they appear in the layout.
     * _localFieldCount is passed unchanged to the base class, which uses it to size its tracking
     * of observable fields.
     */
    protected JSubjectListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, Button headBtn
        , ImageView headImg, LinearLayout headLayout, AlignTextView headTitle, ImageView iconBack
        , ImageView iconGb, ImageView iconLogo, ImageView iconShare, ScrollIndicatorView moretabIndicator
        , NestedScrollView nsv, RelativeLayout titleLl, Toolbar toolbar, MyViewPager webPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.headBtn = headBtn;
        this.headImg = headImg;
        this.headLayout = headLayout;
        this.headTitle = headTitle;
        this.iconBack = iconBack;
        this.iconGb = iconGb;
        this.iconLogo = iconLogo;
        this.iconShare = iconShare;
        this.moretabIndicator = moretabIndicator;
        this.nsv = nsv;
        this.titleLl = titleLl;
        this.toolbar = toolbar;
        this.webPager = webPager;
    }

    @NonNull
    public static JSubjectListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JSubjectListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JSubjectListActivityBinding>inflateInternal(inflater, R.layout.j_subject_list_activity, root, attachToRoot, component);
    }

    @NonNull
    public static JSubjectListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout_ attributes on the root element are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JSubjectListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<JSubjectListActivityBinding>inflateInternal(inflater, R.layout.j_subject_list_activity, null, false, component);
    }

    /**
     * The view must be the root inflated from j_subject_list_activity, because the library looks
     * up the binding by that layout id.
     */
    public static JSubjectListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JSubjectListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (JSubjectListActivityBinding)bind(component, view, R.layout.j_subject_list_activity);
    }
}
