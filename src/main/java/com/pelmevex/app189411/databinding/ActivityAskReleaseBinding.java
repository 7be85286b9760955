/*
 * Holds typed references to the twelve views of the activity_ask_release layout, among them a
 * Guideline, a SuperTextView, a RecyclerView, and two EditText fields named tvContent and tvTitle.
 * A concrete subclass sets each final field once through the protected constructor. The static
 * inflate and bind overloads each end in a ViewDataBinding call keyed to
 * R.layout.activity_ask_release.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.coorchice.library.SuperTextView;

public abstract class ActivityAskReleaseBinding extends ViewDataBinding {
    public final FrameLayout fl;
    public final Guideline guide;
    public final LinearLayout llBottom;
    public final LinearLayout llImg;
    public final LinearLayout llType;
    public final LinearLayout llVideo;
    public final SuperTextView net;
    public final RecyclerView recycler;
    public final EditText tvContent;
    public final TextView tvR;
    public final EditText tvTitle;
    public final TextView tvType;

    /**
     * Arguments are stored in field order as given. tvContent and tvTitle are typed EditText
     * despite their names, so callers read text the user typed from them.
     */
    protected ActivityAskReleaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout fl, Guideline guide, LinearLayout llBottom, LinearLayout llImg, LinearLayout llType, LinearLayout llVideo, SuperTextView net, RecyclerView recycler, EditText tvContent, TextView tvR, EditText tvTitle, TextView tvType) {
        super(bindingComponent, root, localFieldCount);
        this.fl = fl;
        this.guide = guide;
        this.llBottom = llBottom;
        this.llImg = llImg;
        this.llType = llType;
        this.llVideo = llVideo;
        this.net = net;
        this.recycler = recycler;
        this.tvContent = tvContent;
        this.tvR = tvR;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    /**
     * Inflates with the default component. With attachToRoot false the tree stays detached and
     * root only shapes its layout parameters.
     */
    public static ActivityAskReleaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAskReleaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal builds the binding for R.layout.activity_ask_release, and the cast
        // narrows it to this type.
        return (ActivityAskReleaseBinding) inflateInternal(inflater, R.layout.activity_ask_release, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses a null parent and attachToRoot false, so the root view gets no parent layout
     * parameters.
     */
    public static ActivityAskReleaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAskReleaseBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityAskReleaseBinding) inflateInternal(inflater, R.layout.activity_ask_release, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_ask_release, using the default component.
     */
    public static ActivityAskReleaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAskReleaseBinding bind(View view, Object bindingComponent) {
        // The layout id selects which binding ViewDataBinding builds for the view, and the cast
        // assumes the view came from this layout.
        return (ActivityAskReleaseBinding) bind(bindingComponent, view, R.layout.activity_ask_release);
    }
}
