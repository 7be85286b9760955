/*
 * Holds typed references to the views of the activity_ai_daily layout: containers, text views,
 * image views, a SeekBar and a RecyclerView. Each sits in a final field set once through the
 * protected constructor by a concrete subclass. Every static inflate and bind overload resolves to
 * a ViewDataBinding call keyed to R.layout.activity_ai_daily and casts the result to this type.
 * The overloads without a component argument supply DataBindingUtil's default one.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelmevex.app189411.R;

public abstract class ActivityAiDailyBinding extends ViewDataBinding {
    public final LinearLayout aiTvContainer;
    public final TextView btnTv;
    public final TextView dayTv;
    public final ImageView imgClose;
    public final ImageView imgTop;
    public final LinearLayout ll1;
    public final TextView monthTv;
    public final ImageView playBtn;
    public final TextView playTime;
    public final RecyclerView recycler;
    public final SeekBar seekBar;
    public final TextView titleTv;
    public final ImageView videoTop;

    /**
     * Parameters arrive in field order rather than layout order. The subclass passes
     * localFieldCount 0 and views taken from its slot array, and each view is stored as given.
     */
    protected ActivityAiDailyBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout aiTvContainer, TextView btnTv, TextView dayTv, ImageView imgClose, ImageView imgTop, LinearLayout ll1, TextView monthTv, ImageView playBtn, TextView playTime, RecyclerView recycler, SeekBar seekBar, TextView titleTv, ImageView videoTop) {
        super(bindingComponent, root, localFieldCount);
        this.aiTvContainer = aiTvContainer;
        this.btnTv = btnTv;
        this.dayTv = dayTv;
        this.imgClose = imgClose;
        this.imgTop = imgTop;
        this.ll1 = ll1;
        this.monthTv = monthTv;
        this.playBtn = playBtn;
        this.playTime = playTime;
        this.recycler = recycler;
        this.seekBar = seekBar;
        this.titleTv = titleTv;
        this.videoTop = videoTop;
    }

    /**
     * When attachToRoot is false the new tree is returned unattached, and root is used only for
     * its layout parameters.
     */
    public static ActivityAiDailyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAiDailyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // This is the form with an explicit component; the overload above reaches it with the
        // default component.
        return (ActivityAiDailyBinding) inflateInternal(inflater, R.layout.activity_ai_daily, root, attachToRoot, bindingComponent);
    }

    public static ActivityAiDailyBinding inflate(LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAiDailyBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityAiDailyBinding) inflateInternal(inflater, R.layout.activity_ai_daily, null, false, bindingComponent);
    }

    public static ActivityAiDailyBinding bind(View view) {
        // Binds a view already inflated from activity_ai_daily instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAiDailyBinding bind(View view, Object bindingComponent) {
        // bind resolves the binding for this layout id and view, and the cast assumes the view
        // came from activity_ai_daily.
        return (ActivityAiDailyBinding) bind(bindingComponent, view, R.layout.activity_ai_daily);
    }
}
