/*
 * Gives typed access to the work screen's fifteen id'd views: the two channel tabs with their
 * icons and labels, the scroll indicator, the hot and new switches, the filter group, the pager
 * and the two bottom buttons. Static factories inflate R.layout.fragment_work or attach to a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * both bind overloads in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). All fields are set once in the constructor, in its
 * parameter order, which is alphabetical rather than the order the views appear in the layout.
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
import com.pelmevex.app189411.view.MyViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * Typed view holder for R.layout.fragment_work: the two channel buttons, hot/new/filter switches,
 * the job pager and the publish buttons.
 */
public abstract class FragmentWorkBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnMy;

    @NonNull
    public final TextView btnPublic;

    /**
     * Container of the first channel tab, holding idTabImg1 and idTabText1.
     */
    @NonNull
    public final LinearLayout idTab1;

    /**
     * Container of the second channel tab, holding idTabImg2 and idTabText2.
     */
    @NonNull
    public final LinearLayout idTab2;

    @NonNull
    public final ImageView idTabImg1;

    @NonNull
    public final ImageView idTabImg2;

    @NonNull
    public final TextView idTabText1;

    @NonNull
    public final TextView idTabText2;

    /**
     * A third-party ScrollIndicatorView, so it is typed as that class and not as a framework
     * widget.
     */
    @NonNull
    public final ScrollIndicatorView moretabIndicator;

    /**
     * Declared as the app's own MyViewPager, so callers can use its members without casting.
     */
    @NonNull
    public final MyViewPager webPager;

    /**
     * Filter group wrapping workFilterImg and workFilterText.
     */
    @NonNull
    public final LinearLayout workFilter;

    @NonNull
    public final ImageView workFilterImg;

    @NonNull
    public final TextView workFilterText;

    @NonNull
    public final TextView workHot;

    @NonNull
    public final TextView workNew;

    /**
     * The subclass passes views in exactly this parameter order. Adding or reordering a parameter
     * means reordering its casts too.
     */
    protected FragmentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnMy, TextView btnPublic, LinearLayout idTab1, LinearLayout idTab2, ImageView idTabImg1, ImageView idTabImg2, TextView idTabText1, TextView idTabText2, ScrollIndicatorView moretabIndicator, MyViewPager webPager, LinearLayout workFilter, ImageView workFilterImg, TextView workFilterText, TextView workHot, TextView workNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMy = btnMy;
        this.btnPublic = btnPublic;
        this.idTab1 = idTab1;
        this.idTab2 = idTab2;
        this.idTabImg1 = idTabImg1;
        this.idTabImg2 = idTabImg2;
        this.idTabText1 = idTabText1;
        this.idTabText2 = idTabText2;
        this.moretabIndicator = moretabIndicator;
        this.webPager = webPager;
        this.workFilter = workFilter;
        this.workFilterImg = workFilterImg;
        this.workFilterText = workFilterText;
        this.workHot = workHot;
        this.workNew = workNew;
    }

    @NonNull
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false uses root only for the LayoutParams of the screen's root view. True
        // also adds the screen to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root LinearLayout's layout_ attributes stay unresolved until it
        // is added to a container.
        return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, null, false, component);
    }

    public static FragmentWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds when view is the root of fragment_work, because the lookup is keyed
        // on that layout id.
        return (FragmentWorkBinding)bind(component, view, R.layout.fragment_work);
    }
}
