/*
 * Exposes sixteen views of the j_fragment_tv layout, including two MyGridView instances, a
 * VideoView, a ProgressActivity, a ViewFlipper, a root CoordinatorLayout and several image views.
 * It also provides inflate and bind factories for that layout. The overloads that take no
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.j_fragment_tv. All fields are final and
 * are filled only through the protected constructor, which the subclass calls with the views it
 * found in the inflated tree.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.MyGridView;
import com.dueeeke.videoplayer.player.VideoView;
import com.geya.jbase.uiview.ProgressActivity;

public abstract class JFragmentTvBinding extends ViewDataBinding {

    /**
     * MyGridView appears twice: as grid here and as list further down. Each is a separate view
     * found under its own id.
     */
    @NonNull
    public final MyGridView grid;

    @NonNull
    public final ImageView iconImg;

    @NonNull
    public final TextView iconText;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout lineLl;

    @NonNull
    public final MyGridView list;

    @NonNull
    public final LinearLayout llSs;

    @NonNull
    public final ImageView playBtn;

    @NonNull
    public final VideoView player;

    @NonNull
    public final ProgressActivity progressActivity;

    /**
     * This field is typed as CoordinatorLayout. The subclass fills it with slot 0, which is the
     * layout's root view.
     */
    @NonNull
    public final CoordinatorLayout title;

    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * The view parameters come in the same alphabetical order as the fields, from grid to
     * viewFlipper. When views change, a caller must keep the order of arguments aligned with this
     * signature, because several parameters share a type and a misplaced ImageView would still
     * compile.
     */
    protected JFragmentTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MyGridView grid, ImageView iconImg, TextView iconText, ImageView img, ImageView img1,
        ImageView img2, ImageView img3, View line, LinearLayout lineLl, MyGridView list,
        LinearLayout llSs, ImageView playBtn, VideoView player, ProgressActivity progressActivity,
        CoordinatorLayout title, ViewFlipper viewFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grid = grid;
        this.iconImg = iconImg;
        this.iconText = iconText;
        this.img = img;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.line = line;
        this.lineLl = lineLl;
        this.list = list;
        this.llSs = llSs;
        this.playBtn = playBtn;
        this.player = player;
        this.progressActivity = progressActivity;
        this.title = title;
        this.viewFlipper = viewFlipper;
    }

    @NonNull
    public static JFragmentTvBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JFragmentTvBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the tree is added to root; if it is false, root only shapes
        // layout parameters.
        return ViewDataBinding.<JFragmentTvBinding>inflateInternal(inflater, R.layout.j_fragment_tv, root, attachToRoot, component);
    }

    @NonNull
    public static JFragmentTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JFragmentTvBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent, so the caller is responsible for attaching
        // binding.getRoot().
        return ViewDataBinding.<JFragmentTvBinding>inflateInternal(inflater, R.layout.j_fragment_tv, null, false, component);
    }

    public static JFragmentTvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JFragmentTvBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of a j_fragment_tv inflation.
        return (JFragmentTvBinding)bind(component, view, R.layout.j_fragment_tv);
    }
}
