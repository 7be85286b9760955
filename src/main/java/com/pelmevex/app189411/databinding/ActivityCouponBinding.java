/*
 * Holds typed references to the eleven views of the activity_coupon layout: five ImageViews (bg,
 * close, img and btn1 to btn3 are six names, one of which is a background), four LinearLayouts and
 * a GridView. It also offers static methods to inflate that layout or bind an existing tree. The
 * constructor stores each view once in a final field. The non-deprecated factories supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding to inflate or bind and cast the result to this type.
 */
package com.pelmevex.app189411.databinding;

import android.view.View;

public abstract class ActivityCouponBinding extends android.databinding.ViewDataBinding {
    public final android.widget.ImageView bg;
    public final android.widget.ImageView btn1;
    public final android.widget.ImageView btn2;
    public final android.widget.ImageView btn3;
    public final android.widget.ImageView close;
    public final android.widget.LinearLayout container;
    public final android.widget.GridView gv;
    public final android.widget.ImageView img;
    public final android.widget.LinearLayout ll;
    public final android.widget.LinearLayout ll0;
    public final android.widget.LinearLayout llT;
    /**
     * The views arrive already found by the concrete subclass. Parameter positions must match the
     * field names, because ImageViews and LinearLayouts of the same type are easy to swap without
     * a compile error.
     */
    protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bg
        , android.widget.ImageView btn1
        , android.widget.ImageView btn2
        , android.widget.ImageView btn3
        , android.widget.ImageView close
        , android.widget.LinearLayout container
        , android.widget.GridView gv
        , android.widget.ImageView img
        , android.widget.LinearLayout ll
        , android.widget.LinearLayout ll0
        , android.widget.LinearLayout llT
    ) {
        // _localFieldCount is forwarded so the base class knows how many observable fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.close = close;
        this.container = container;
        this.gv = gv;
        this.img = img;
        this.ll = ll;
        this.ll0 = ll0;
        this.llT = llT;
    }
    /**
     * attachToRoot true adds the new tree to root. With false, root only shapes the layout
     * parameters.
     */
    public static ActivityCouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast holds only if the binding registered for R.layout.activity_coupon is of this
        // type.
        return (ActivityCouponBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.pelmevex.app189411.R.layout.activity_coupon, root, attachToRoot, _bindingComponent);
    }
    public static ActivityCouponBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCouponBinding inflate(android.view.LayoutInflater inflater, Object _bindingComponent) {
        // A null parent and no attach mean the caller must place the returned root view.
        return (ActivityCouponBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.pelmevex.app189411.R.layout.activity_coupon, null, false, _bindingComponent);
    }
    /**
     * view must be the root of an activity_coupon tree that has already been inflated.
     */
    public static ActivityCouponBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCouponBinding bind(android.view.View view, Object _bindingComponent) {
        return (ActivityCouponBinding) bind(_bindingComponent, view, com.pelmevex.app189411.R.layout.activity_coupon);
    }
}
