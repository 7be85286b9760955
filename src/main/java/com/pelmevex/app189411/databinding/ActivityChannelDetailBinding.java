/*
 * Declares twelve public view references for the activity_channel_detail layout, including
 * ImageViews (such as iconBack, iconShare, img and sub), a title bar, name and desc TextViews, a
 * ScrollIndicatorView and a MyViewPager. A subclass passes the views in once through the
 * constructor, and the fields are final after that. The static factories inflate
 * R.layout.activity_channel_detail or bind an already inflated tree, and return this abstract
 * type. The overloads without a component fill in DataBindingUtil's default component and delegate
 * to the deprecated variants that perform the work.
 */
package com.pelmevex.app189411.databinding;

import android.view.View;

public abstract class ActivityChannelDetailBinding extends android.databinding.ViewDataBinding {
    public final android.widget.RelativeLayout content;
    public final android.widget.TextView desc;
    public final android.widget.ImageView iconBack;
    public final android.widget.ImageView iconGb;
    public final android.widget.ImageView iconLogo;
    public final android.widget.ImageView iconShare;
    public final android.widget.ImageView img;
    public final android.widget.RelativeLayout llTitle;
    public final com.shizhefei.view.indicator.ScrollIndicatorView moretabIndicator;
    public final android.widget.TextView name;
    public final android.widget.ImageView sub;
    public final com.pelmevex.app189411.view.MyViewPager webPager;
    /**
     * The parameters follow field-name order, so the subclass must pass each view into the
     * matching position. Swapping two views of the same type, such as two ImageViews, would
     * compile without error but give the fields the wrong views.
     */
    protected ActivityChannelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout content
        , android.widget.TextView desc
        , android.widget.ImageView iconBack
        , android.widget.ImageView iconGb
        , android.widget.ImageView iconLogo
        , android.widget.ImageView iconShare
        , android.widget.ImageView img
        , android.widget.RelativeLayout llTitle
        , com.shizhefei.view.indicator.ScrollIndicatorView moretabIndicator
        , android.widget.TextView name
        , android.widget.ImageView sub
        , com.pelmevex.app189411.view.MyViewPager webPager
    ) {
        // _localFieldCount is the number of observable fields the base class should track for the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.desc = desc;
        this.iconBack = iconBack;
        this.iconGb = iconGb;
        this.iconLogo = iconLogo;
        this.iconShare = iconShare;
        this.img = img;
        this.llTitle = llTitle;
        this.moretabIndicator = moretabIndicator;
        this.name = name;
        this.sub = sub;
        this.webPager = webPager;
    }
    /**
     * Adds the inflated tree to root only if attachToRoot is true. Otherwise root just provides
     * layout parameters.
     */
    public static ActivityChannelDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChannelDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast assumes inflateInternal produced the binding class registered for this layout.
        return (ActivityChannelDetailBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.pelmevex.app189411.R.layout.activity_channel_detail, root, attachToRoot, _bindingComponent);
    }
    public static ActivityChannelDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChannelDetailBinding inflate(android.view.LayoutInflater inflater, Object _bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view themselves.
        return (ActivityChannelDetailBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.pelmevex.app189411.R.layout.activity_channel_detail, null, false, _bindingComponent);
    }
    /**
     * view must be the root of a tree already inflated from activity_channel_detail.
     */
    public static ActivityChannelDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChannelDetailBinding bind(android.view.View view, Object _bindingComponent) {
        return (ActivityChannelDetailBinding) bind(_bindingComponent, view, com.pelmevex.app189411.R.layout.activity_channel_detail);
    }
}
