/*
 * Tracks whether the fragment is shown to the user and turns each visibility-hint update into a
 * call to onVisible or onInVisible, which subclasses override; the defaults here do nothing.
 */
package com.pelmevex.app189411.base;

import android.view.View;

import com.pelmevex.app189411.inter.api.other.IVisibleApi;

public class BaseVisibleFragment extends BaseFragment implements IVisibleApi {
    private boolean visible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Read back after super stores it, and a callback fires on every call, even when the hint
        // did not change.
        visible = getUserVisibleHint();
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
    public void onVisible() {

    }

    @Override
    public void onInVisible() {

    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // Before the view exists this does nothing, so an early call has no effect on the view.
        if (this.getView() != null) {
            this.getView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
