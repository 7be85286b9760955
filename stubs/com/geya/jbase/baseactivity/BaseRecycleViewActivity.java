/* Stand-in for com.geya.jbase.baseactivity.BaseRecycleViewActivity (not served by any registry): the same list screen base as BaseRVActivity (see there). */
package com.geya.jbase.baseactivity;

import com.geya.jbase.mvp.presenter.BasePresenter;

public abstract class BaseRecycleViewActivity<T, P extends BasePresenter> extends BaseRVActivity<T, P> {
}
