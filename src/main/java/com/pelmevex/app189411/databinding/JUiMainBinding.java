/*
 * Holds the five views of the j_ui_main layout as final fields and offers static inflate and bind
 * factories for it. Each factory ends in ViewDataBinding, either in inflateInternal with
 * R.layout.j_ui_main or in bind against that id. The resulting concrete binding fills the fields
 * through the protected constructor. Overloads without a component substitute DataBindingUtil's
 * default component before delegating.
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
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.CustomizeTabLayout;
import com.pelmevex.app189411.view.NoScrolViewPager;

public abstract class JUiMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bottomFm;

    @NonNull
    public final ImageView bottomImgBg;

    /**
     * Typed as NoScrolViewPager, so code using this field can call that class's own methods
     * without a cast.
     */
    @NonNull
    public final NoScrolViewPager myViewpager;

    @NonNull
    public final CustomizeTabLayout tabLayout;

    @NonNull
    public final TextView unreadCount;

    /**
     * Parameters arrive in field order and are assigned once each. _localFieldCount is the number
     * of observable fields the base class tracks for this binding.
     */
    protected JUiMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bottomFm, ImageView bottomImgBg, NoScrolViewPager myViewpager
        , CustomizeTabLayout tabLayout, TextView unreadCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomFm = bottomFm;
        this.bottomImgBg = bottomImgBg;
        this.myViewpager = myViewpager;
        this.tabLayout = tabLayout;
        this.unreadCount = unreadCount;
    }

    @NonNull
    public static JUiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot as given. With attachToRoot true, the inflated root is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JUiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JUiMainBinding>inflateInternal(inflater, R.layout.j_ui_main, root, attachToRoot, component);
    }

    @NonNull
    public static JUiMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JUiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root element's layout parameters are not taken
        // from any container.
        return ViewDataBinding.<JUiMainBinding>inflateInternal(inflater, R.layout.j_ui_main, null, false, component);
    }

    public static JUiMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JUiMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of j_ui_main, since the library picks the
        // binding by that layout id.
        return (JUiMainBinding)bind(component, view, R.layout.j_ui_main);
    }
}
