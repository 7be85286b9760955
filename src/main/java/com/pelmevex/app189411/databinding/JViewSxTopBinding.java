/*
 * Declares typed access to the fourteen views of the j_view_sx_top layout and the static factories
 * for inflating or binding it. The inflate overloads that take a component call
 * ViewDataBinding.inflateInternal with R.layout.j_view_sx_top, and bind calls the library bind
 * with that id. Whichever concrete binding the library creates for the layout then supplies the
 * views through the protected constructor. The overloads without a component substitute
 * DataBindingUtil's default component and delegate. The fields mix platform widgets with the
 * RoundImageView, FitTextView and SuperTextView types, which callers can use without casting.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.FitTextView;
import com.pelmevex.app189411.view.RoundImageView;
import com.coorchice.library.SuperTextView;

public abstract class JViewSxTopBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final SuperTextView day;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final RoundImageView imgView;

    /**
     * A GridView, so its items come from an adapter set elsewhere rather than from this binding.
     */
    @NonNull
    public final GridView list;

    @NonNull
    public final TextView month;

    @NonNull
    public final FitTextView quality;

    @NonNull
    public final SuperTextView tag;

    @NonNull
    public final TextView temperature;

    @NonNull
    public final ImageView tpImg;

    @NonNull
    public final SuperTextView tvCities;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final LinearLayout weatherLl;

    @NonNull
    public final TextView week;

    /**
     * Fourteen views arrive in alphabetical field order after the base arguments and are assigned
     * once each. _localFieldCount is passed to the base class unchanged.
     */
    protected JViewSxTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card, SuperTextView day, ImageView imgBg, RoundImageView imgView
        , GridView list, TextView month, FitTextView quality, SuperTextView tag
        , TextView temperature, ImageView tpImg, SuperTextView tvCities, TextView tvContent
        , LinearLayout weatherLl, TextView week) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.day = day;
        this.imgBg = imgBg;
        this.imgView = imgView;
        this.list = list;
        this.month = month;
        this.quality = quality;
        this.tag = tag;
        this.temperature = temperature;
        this.tpImg = tpImg;
        this.tvCities = tvCities;
        this.tvContent = tvContent;
        this.weatherLl = weatherLl;
        this.week = week;
    }

    @NonNull
    public static JViewSxTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and keeps root and attachToRoot as given. With
        // attachToRoot true, the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JViewSxTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is handed to the library unchanged, and it may be null.
        return ViewDataBinding.<JViewSxTopBinding>inflateInternal(inflater, R.layout.j_view_sx_top, root, attachToRoot, component);
    }

    @NonNull
    public static JViewSxTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JViewSxTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the root's layout_ attributes are not resolved against a
        // container.
        return ViewDataBinding.<JViewSxTopBinding>inflateInternal(inflater, R.layout.j_view_sx_top, null, false, component);
    }

    /**
     * Binds an existing root of j_view_sx_top using the default component. A view from any other
     * layout does not match the layout id the library looks up.
     */
    public static JViewSxTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JViewSxTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (JViewSxTopBinding)bind(component, view, R.layout.j_view_sx_top);
    }
}
