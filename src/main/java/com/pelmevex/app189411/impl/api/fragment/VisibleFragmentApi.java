/*
 * Turns the fragment's visibility hint into onVisible and onInVisible callbacks, and shows or
 * hides the fragment's view with its menu visibility. When the fragment is hidden, every
 * GSYVideoPlayer video is released.
 */
package com.pelmevex.app189411.impl.api.fragment;

import android.view.View;

import com.pelmevex.app189411.impl.api.main.FragmentApi;
import com.pelmevex.app189411.impl.main.ApiFragment;
import com.pelmevex.app189411.inter.api.other.IVisibleApi;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;

/**
 * Fragment中Visible监听
 */

public class VisibleFragmentApi<T extends VisibleFragmentApi, F extends ApiFragment> extends FragmentApi<T, F>
        implements IVisibleApi<T> {

    private boolean visible;

    public VisibleFragmentApi(F fragment) {
        super(fragment);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is read back from the attached fragment after super has run, rather than taken
        // from the argument.
        visible = ((ApiFragment) getAttach()).getUserVisibleHint();
        if (getVisible()) {
            onVisible();
        } else {
            onInVisible();
        }
    }

    @Override
    public boolean getVisible() {
        return visible;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // getView is null before the view is created or after it is destroyed. Then nothing is
        // toggled. A false menuVisible makes the view GONE.
        if (((ApiFragment) getAttach()).getView() != null) {
            ((ApiFragment) getAttach()).getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInVisible() {
        // The hint is checked again here, so a subclass calling onInVisible directly only releases
        // videos while the fragment is really hidden.
        if (!((ApiFragment) getAttach()).getUserVisibleHint()) {
            GSYVideoPlayer.releaseAllVideos();
        }
    }

}
