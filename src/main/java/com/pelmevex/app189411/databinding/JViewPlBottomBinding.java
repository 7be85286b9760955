/*
 * Gives typed access to the eight views of the j_view_pl_bottom layout, along with static
 * factories that inflate or bind it. Every path reaches ViewDataBinding with
 * R.layout.j_view_pl_bottom, and the concrete binding the library creates fills the fields through
 * the protected constructor. Overloads without a component argument use DataBindingUtil's default
 * component.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;

public abstract class JViewPlBottomBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLiulan;

    @NonNull
    public final ImageView imgZan;

    /**
     * ll is the layout root, filled by the subclass from slot 0 of the mapped array.
     */
    @NonNull
    public final LinearLayout ll;

    /**
     * Typed as TextView, so the layout's pen_iv view must be a TextView or the subclass's cast
     * fails.
     */
    @NonNull
    public final TextView penIv;

    @NonNull
    public final LinearLayout penLl;

    @NonNull
    public final ImageView shareIv;

    @NonNull
    public final TextView tvLiulan;

    @NonNull
    public final TextView tvZan;

    /**
     * Views are received in alphabetical field order and assigned once each. _localFieldCount goes
     * to the base class unchanged.
     */
    protected JViewPlBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgLiulan, ImageView imgZan, LinearLayout ll, TextView penIv
        , LinearLayout penLl, ImageView shareIv, TextView tvLiulan, TextView tvZan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLiulan = imgLiulan;
        this.imgZan = imgZan;
        this.ll = ll;
        this.penIv = penIv;
        this.penLl = penLl;
        this.shareIv = shareIv;
        this.tvLiulan = tvLiulan;
        this.tvZan = tvZan;
    }

    @NonNull
    public static JViewPlBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JViewPlBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JViewPlBottomBinding>inflateInternal(inflater, R.layout.j_view_pl_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static JViewPlBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JViewPlBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a container itself.
        return ViewDataBinding.<JViewPlBottomBinding>inflateInternal(inflater, R.layout.j_view_pl_bottom, null, false, component);
    }

    public static JViewPlBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JViewPlBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from j_view_pl_bottom, since the library looks up the
        // binding by that id.
        return (JViewPlBottomBinding)bind(component, view, R.layout.j_view_pl_bottom);
    }
}
