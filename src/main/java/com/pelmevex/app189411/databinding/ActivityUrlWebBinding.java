/*
 * Gives typed access to the thirteen views of activity_url_web: the header icons, the fl_content
 * container, and the bottom row of comment, like, view-count and share views. Static factories
 * either inflate R.layout.activity_url_web or wrap a view already inflated from it. In every case
 * the ViewDataBinding library creates the concrete subclass, which locates the views and passes
 * them to the protected constructor. The forms without a component argument pass DataBindingUtil's
 * default component; the forms that take one are marked deprecated.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.activity_url_web: title icons, the web fragment container
 * fl_content and the comment/like/share bar.
 */
public abstract class ActivityUrlWebBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView iconBack;

    @NonNull
    public final ImageView iconGb;

    @NonNull
    public final ImageView iconLogo;

    @NonNull
    public final ImageView iconShare;

    @NonNull
    public final ImageView imgLiulan;

    @NonNull
    public final ImageView imgZan;

    @NonNull
    public final LinearLayout llPl;

    @NonNull
    public final LinearLayout penLl;

    @NonNull
    public final ImageView shareIv;

    @NonNull
    public final TextView tvLiulan;

    @NonNull
    public final TextView tvZan;

    @NonNull
    public final TextView writeCommentTv;

    /**
     * Parameters come in the same order as the fields, which the subclass has to match when it
     * casts its bindings array. Each view is stored once here and never replaced, because the
     * fields are final. _localFieldCount is 0 for this layout.
     */
    protected ActivityUrlWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContent
        , ImageView iconBack
        , ImageView iconGb
        , ImageView iconLogo
        , ImageView iconShare
        , ImageView imgLiulan
        , ImageView imgZan
        , LinearLayout llPl
        , LinearLayout penLl
        , ImageView shareIv
        , TextView tvLiulan
        , TextView tvZan
        , TextView writeCommentTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.iconBack = iconBack;
        this.iconGb = iconGb;
        this.iconLogo = iconLogo;
        this.iconShare = iconShare;
        this.imgLiulan = imgLiulan;
        this.imgZan = imgZan;
        this.llPl = llPl;
        this.penLl = penLl;
        this.shareIv = shareIv;
        this.tvLiulan = tvLiulan;
        this.tvZan = tvZan;
        this.writeCommentTv = writeCommentTv;
    }

    @NonNull
    public static ActivityUrlWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root supplies layout parameters; with attachToRoot true the inflated tree is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUrlWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUrlWebBinding>inflateInternal(inflater, R.layout.activity_url_web, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUrlWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // somewhere itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUrlWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUrlWebBinding>inflateInternal(inflater, R.layout.activity_url_web, null, false, component);
    }

    public static ActivityUrlWebBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_url_web layout; the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUrlWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUrlWebBinding)bind(component, view, R.layout.activity_url_web);
    }
}
