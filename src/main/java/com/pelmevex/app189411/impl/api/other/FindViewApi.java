/*
 * Looks up views under a root view and applies settings to the last one found, in chained calls.
 * bind finds a view by id and stores it, and each setter acts on that stored view. The text
 * setters skip views that are not TextViews. The other setters call the view directly, so bind
 * must have found a view first.
 */
package com.pelmevex.app189411.impl.api.other;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app189411.inter.api.view.IQuickViewApi;

public class FindViewApi implements IQuickViewApi<FindViewApi> {

    private View rootView;

    public FindViewApi(View rootView) {
        this.rootView = rootView;
    }

    private View view;

    @Override
    public View getFRootView() {
        return rootView;
    }

    @Override
    public View getFView() {
        return view;
    }

    @Override
    public FindViewApi bind(@IdRes int viewId) {
        // Replaces the current target; an id absent from the root leaves it null.
        view = rootView.findViewById(viewId);
        return this;
    }

    @Override
    public FindViewApi setFTvText(CharSequence text) {
        // The instanceof check also passes over a null view.
        if (view instanceof TextView)
            ((TextView) view).setText(text);
        return this;
    }

    @Override
    public FindViewApi setFTvText(@StringRes int resid) {
        if (view instanceof TextView)
            ((TextView) view).setText(resid);
        return this;
    }

    @Override
    public FindViewApi setFIvBackground(@DrawableRes int redid) {
        view.setBackgroundResource(redid);
        return this;
    }

    @Override
    public FindViewApi setFVisibility(int visibility) {
        view.setVisibility(visibility);
        return this;
    }

    @Override
    public FindViewApi setFOnClickListener(View.OnClickListener l) {
        view.setOnClickListener(l);
        return this;
    }

    @Override
    public FindViewApi setFSelected(boolean selected) {
        view.setSelected(selected);
        return this;
    }
}
