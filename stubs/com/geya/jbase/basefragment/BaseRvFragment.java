/* Stand-in for com.geya.jbase.basefragment.BaseRvFragment (not served by any registry): the same list fragment base as BaseRecycleViewFragment (see there). */
package com.geya.jbase.basefragment;

import com.geya.jbase.mvp.presenter.BasePresenter;

public abstract class BaseRvFragment<T, P extends BasePresenter> extends BaseRecycleViewFragment<T, P> {
}
