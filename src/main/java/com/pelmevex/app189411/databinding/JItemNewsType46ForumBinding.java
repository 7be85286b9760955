/*
 * Holds the title and footer TextViews of the j_item_news_type46_forum row and provides the static
 * inflate and bind helpers for that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.j_item_news_type46_forum: a forum news row with title and footer
 * text.
 */
public abstract class JItemNewsType46ForumBinding extends ViewDataBinding {

    @NonNull
    public final TextView fitText;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass supplies both TextViews already looked up. The field count is passed unchanged
     * to ViewDataBinding.
     */
    protected JItemNewsType46ForumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView fitText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fitText = fitText;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static JItemNewsType46ForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JItemNewsType46ForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the row is added to root; otherwise root only shapes its
        // layout parameters.
        return ViewDataBinding.<JItemNewsType46ForumBinding>inflateInternal(inflater, R.layout.j_item_news_type46_forum, root, attachToRoot, component);
    }

    @NonNull
    public static JItemNewsType46ForumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JItemNewsType46ForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view whose root layout parameters
        // are not resolved.
        return ViewDataBinding.<JItemNewsType46ForumBinding>inflateInternal(inflater, R.layout.j_item_news_type46_forum, null, false, component);
    }

    public static JItemNewsType46ForumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JItemNewsType46ForumBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from j_item_news_type46_forum for the cast to this type to hold.
        return (JItemNewsType46ForumBinding)bind(component, view, R.layout.j_item_news_type46_forum);
    }
}
