/*
 * Abstract typed holder for the play layout. Twelve views are public final fields fixed by the
 * constructor, among them a SeekBar named progress, the time and timeMax labels, and the imgUp,
 * imgPlay and imgUnder image views. A concrete subclass supplies the views. Static inflate and
 * bind methods create or attach the binding for R.layout.j_play_activity, and the overloads
 * without a component argument delegate through DataBindingUtil.getDefaultComponent().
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.j_play_activity: the radio player page.
 */
public abstract class JPlayActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView fenxiang;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final ImageView imgUnder;

    @NonNull
    public final ImageView imgUp;

    @NonNull
    public final TextView liulan;

    @NonNull
    public final ImageView menu;

    @NonNull
    public final SeekBar progress;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView timeMax;

    @NonNull
    public final TextView title;

    /**
     * The subclass passes views in this parameter order, so changing it means changing the
     * argument list in JPlayActivityBindingImpl as well.
     */
    protected JPlayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView fenxiang, ImageView img, ImageView imgPlay, ImageView imgUnder, ImageView imgUp, TextView liulan, ImageView menu, SeekBar progress, TextView subTitle, TextView time, TextView timeMax, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fenxiang = fenxiang;
        this.img = img;
        this.imgPlay = imgPlay;
        this.imgUnder = imgUnder;
        this.imgUp = imgUp;
        this.liulan = liulan;
        this.menu = menu;
        this.progress = progress;
        this.subTitle = subTitle;
        this.time = time;
        this.timeMax = timeMax;
        this.title = title;
    }

    @NonNull
    public static JPlayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JPlayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type argument only fixes the return type; the library chooses the binding by
        // the layout id.
        return ViewDataBinding.<JPlayActivityBinding>inflateInternal(inflater, R.layout.j_play_activity, root, attachToRoot, component);
    }

    @NonNull
    public static JPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JPlayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the caller must place getRoot() into a view tree itself.
        return ViewDataBinding.<JPlayActivityBinding>inflateInternal(inflater, R.layout.j_play_activity, null, false, component);
    }

    public static JPlayActivityBinding bind(@NonNull View view) {
        // view should be the root of a tree inflated from j_play_activity, because the library
        // selects the binding by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JPlayActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (JPlayActivityBinding)bind(component, view, R.layout.j_play_activity);
    }
}
