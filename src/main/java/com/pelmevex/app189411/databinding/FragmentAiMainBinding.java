/*
 * Gives typed, final access to the eighteen id-bearing views of fragment_ai_main and builds
 * instances by inflating R.layout.fragment_ai_main or by wrapping an inflated view. The ai* fields
 * share prefixes for the daily, assistant, tools and weather groups, alongside aiImgL, aiImgR and
 * headBigImg. FragmentAiMainBindingImpl's constructor sets every field once, and executeBindings
 * writes nothing, so all content comes from callers using these fields.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.fragment_ai_main: banner, quick icons, and the daily,
 * assistant, tools and weather sections.
 */
public abstract class FragmentAiMainBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout aiAssistantContainer;

    @NonNull
    public final TextView aiAssistantDesc;

    @NonNull
    public final ImageView aiAssistantIcon;

    @NonNull
    public final TextView aiAssistantMore;

    @NonNull
    public final TextView aiAssistantTitle;

    @NonNull
    public final LinearLayout aiDailyContainer;

    @NonNull
    public final ImageView aiDailyIcon;

    @NonNull
    public final LinearLayout aiDailyLl;

    @NonNull
    public final TextView aiDailyMore;

    @NonNull
    public final ImageView aiImgL;

    @NonNull
    public final ImageView aiImgR;

    @NonNull
    public final ImageView aiToolsIcon;

    /**
     * aiToolsList is the only RecyclerView here, and it shows no items until an adapter is set on
     * it. This binding sets none.
     */
    @NonNull
    public final RecyclerView aiToolsList;

    @NonNull
    public final LinearLayout aiWeatherContainer;

    @NonNull
    public final ImageView aiWeatherIcon;

    @NonNull
    public final ImageView aiWeatherImg;

    @NonNull
    public final TextView aiWeatherMore;

    @NonNull
    public final ImageView headBigImg;

    /**
     * The eighteen views arrive in alphabetical field order. There are eight ImageView, five
     * TextView and four LinearLayout parameters, so a swapped argument would compile and wire the
     * wrong view without any error. The Impl passes 0 for _localFieldCount.
     */
    protected FragmentAiMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout aiAssistantContainer
        , TextView aiAssistantDesc
        , ImageView aiAssistantIcon
        , TextView aiAssistantMore
        , TextView aiAssistantTitle
        , LinearLayout aiDailyContainer
        , ImageView aiDailyIcon
        , LinearLayout aiDailyLl
        , TextView aiDailyMore
        , ImageView aiImgL
        , ImageView aiImgR
        , ImageView aiToolsIcon
        , RecyclerView aiToolsList
        , LinearLayout aiWeatherContainer
        , ImageView aiWeatherIcon
        , ImageView aiWeatherImg
        , TextView aiWeatherMore
        , ImageView headBigImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aiAssistantContainer = aiAssistantContainer;
        this.aiAssistantDesc = aiAssistantDesc;
        this.aiAssistantIcon = aiAssistantIcon;
        this.aiAssistantMore = aiAssistantMore;
        this.aiAssistantTitle = aiAssistantTitle;
        this.aiDailyContainer = aiDailyContainer;
        this.aiDailyIcon = aiDailyIcon;
        this.aiDailyLl = aiDailyLl;
        this.aiDailyMore = aiDailyMore;
        this.aiImgL = aiImgL;
        this.aiImgR = aiImgR;
        this.aiToolsIcon = aiToolsIcon;
        this.aiToolsList = aiToolsList;
        this.aiWeatherContainer = aiWeatherContainer;
        this.aiWeatherIcon = aiWeatherIcon;
        this.aiWeatherImg = aiWeatherImg;
        this.aiWeatherMore = aiWeatherMore;
        this.headBigImg = headBigImg;
    }

    /**
     * Uses DataBindingUtil's default component. root becomes the parent only when attachToRoot is
     * true; otherwise it just supplies layout parameters.
     */
    @NonNull
    public static FragmentAiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAiMainBinding>inflateInternal(inflater, R.layout.fragment_ai_main, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attachment, so the caller gets an unattached root view.
     */
    @NonNull
    public static FragmentAiMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAiMainBinding>inflateInternal(inflater, R.layout.fragment_ai_main, null, false, component);
    }

    /**
     * Wraps an existing view inflated from fragment_ai_main instead of inflating again.
     */
    public static FragmentAiMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAiMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAiMainBinding)bind(component, view, R.layout.fragment_ai_main);
    }
}
