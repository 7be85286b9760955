/*
 * Gives typed, final access to the sixteen id-bearing views of disclosure_comment_top and builds
 * instances by inflating that layout or by wrapping an inflated view. The views include a project
 * NineGridImageView and a VideoView from the com.dueeeke player library. Each factory resolves to
 * a ViewDataBinding helper keyed by R.layout.disclosure_comment_top, which yields a
 * DisclosureCommentTopBindingImpl whose constructor sets these fields once.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.VideoView;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.ninegrid.NineGridImageView;

/**
 * Typed view holder for R.layout.disclosure_comment_top, the header of a news clue: author,
 * title, text, images, video or link, likes and the no-comment placeholder.
 */
public abstract class DisclosureCommentTopBinding extends ViewDataBinding {

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgZan;

    @NonNull
    public final ImageView linkIcon;

    @NonNull
    public final TextView linkTitle;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView name;

    @NonNull
    public final NineGridImageView nineGrid;

    @NonNull
    public final TextView perch;

    /**
     * Typed as the player library's VideoView, so callers can reach its playback methods through
     * this field without a cast.
     */
    @NonNull
    public final VideoView player;

    @NonNull
    public final TextView source;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvZan;

    @NonNull
    public final LinearLayout typeLink;

    /**
     * executeBindings writes nothing, so this binding never changes the content or visibility of
     * typeLink, typeNine or typeVideo. Every such update has to go through these fields.
     */
    @NonNull
    public final FrameLayout typeNine;

    @NonNull
    public final FrameLayout typeVideo;

    /**
     * Parameters come in alphabetical field order, not layout order. Seven are TextView and three
     * are ImageView, so swapped arguments would compile and wire the wrong views.
     * DisclosureCommentTopBindingImpl supplies them from its mapBindings slots and passes 0 as
     * _localFieldCount.
     */
    protected DisclosureCommentTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img
        , ImageView imgZan
        , ImageView linkIcon
        , TextView linkTitle
        , LinearLayout llTitle
        , TextView name
        , NineGridImageView nineGrid
        , TextView perch
        , VideoView player
        , TextView source
        , TextView title
        , TextView tvContent
        , TextView tvZan
        , LinearLayout typeLink
        , FrameLayout typeNine
        , FrameLayout typeVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.imgZan = imgZan;
        this.linkIcon = linkIcon;
        this.linkTitle = linkTitle;
        this.llTitle = llTitle;
        this.name = name;
        this.nineGrid = nineGrid;
        this.perch = perch;
        this.player = player;
        this.source = source;
        this.title = title;
        this.tvContent = tvContent;
        this.tvZan = tvZan;
        this.typeLink = typeLink;
        this.typeNine = typeNine;
        this.typeVideo = typeVideo;
    }

    /**
     * Uses DataBindingUtil's default component. root becomes the parent only when attachToRoot is
     * true; otherwise it just supplies layout parameters.
     */
    @NonNull
    public static DisclosureCommentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DisclosureCommentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DisclosureCommentTopBinding>inflateInternal(inflater, R.layout.disclosure_comment_top, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attachment, so the returned root is not added to any
     * container.
     */
    @NonNull
    public static DisclosureCommentTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DisclosureCommentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DisclosureCommentTopBinding>inflateInternal(inflater, R.layout.disclosure_comment_top, null, false, component);
    }

    /**
     * Wraps an existing view inflated from disclosure_comment_top instead of inflating a new one.
     */
    public static DisclosureCommentTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DisclosureCommentTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (DisclosureCommentTopBinding)bind(component, view, R.layout.disclosure_comment_top);
    }
}
