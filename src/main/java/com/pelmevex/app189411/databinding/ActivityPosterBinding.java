/*
 * Holds final, typed references to the poster screen's grid, two images, title text and share
 * container, along with the static factories for that layout. Each inflate overload goes through
 * inflateInternal with R.layout.activity_poster. Each bind overload goes through the base bind
 * with the same id. The concrete subclass fills the five fields once through the protected
 * constructor.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.activity_poster. share_view is the part saved as the poster
 * image; grid holds the share targets.
 */
public abstract class ActivityPosterBinding extends ViewDataBinding {

    @NonNull
    public final GridView grid;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgCode;

    @NonNull
    public final TextView shareTitle;

    @NonNull
    public final LinearLayout shareView;

    protected ActivityPosterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridView grid
        , ImageView img
        , ImageView imgCode
        , TextView shareTitle
        , LinearLayout shareView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grid = grid;
        this.img = img;
        this.imgCode = imgCode;
        this.shareTitle = shareTitle;
        this.shareView = shareView;
    }

    @NonNull
    public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater decides the attachment. If attachToRoot is true, the tree joins root. If
        // it is false, root only shapes the layout parameters.
        return ViewDataBinding.<ActivityPosterBinding>inflateInternal(inflater, R.layout.activity_poster, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and does not attach, so the returned root has no parent layout
        // parameters.
        return ViewDataBinding.<ActivityPosterBinding>inflateInternal(inflater, R.layout.activity_poster, null, false, component);
    }

    public static ActivityPosterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPosterBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an activity_poster layout. The cast assumes the base bind
        // yields this layout's binding type.
        return (ActivityPosterBinding)bind(component, view, R.layout.activity_poster);
    }
}
