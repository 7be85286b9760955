/*
 * Holds typed references to the five views of the activity_ai_daily_item layout: two containers,
 * an image, and two text views, including a FrameLayout player container. A concrete subclass
 * fills the final fields once through the protected constructor. The static inflate and bind
 * overloads each end in a ViewDataBinding call keyed to R.layout.activity_ai_daily_item.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;

public abstract class ActivityAiDailyItemBinding extends ViewDataBinding {
    public final LinearLayout aiTvShowsContainer;
    public final TextView btnTv;
    public final ImageView imageView;
    public final FrameLayout playerContainer;
    public final TextView titleDaily;

    /**
     * Views are stored as given. The subclass passes localFieldCount 0, so the base class observes
     * no fields.
     */
    protected ActivityAiDailyItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout aiTvShowsContainer, TextView btnTv, ImageView imageView, FrameLayout playerContainer, TextView titleDaily) {
        super(bindingComponent, root, localFieldCount);
        this.aiTvShowsContainer = aiTvShowsContainer;
        this.btnTv = btnTv;
        this.imageView = imageView;
        this.playerContainer = playerContainer;
        this.titleDaily = titleDaily;
    }

    /**
     * Inflates a new tree with the default component. With attachToRoot false, root only provides
     * layout parameters.
     */
    public static ActivityAiDailyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAiDailyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal does the inflation for R.layout.activity_ai_daily_item, and the cast
        // narrows its binding to this type.
        return (ActivityAiDailyItemBinding) inflateInternal(inflater, R.layout.activity_ai_daily_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Passes a null parent and attachToRoot false through the component overload below.
     */
    public static ActivityAiDailyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAiDailyItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityAiDailyItemBinding) inflateInternal(inflater, R.layout.activity_ai_daily_item, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view from this layout rather than creating one.
     */
    public static ActivityAiDailyItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAiDailyItemBinding bind(View view, Object bindingComponent) {
        return (ActivityAiDailyItemBinding) bind(bindingComponent, view, R.layout.activity_ai_daily_item);
    }
}
