/*
 * Provides ApiActivity's onBind hook by binding a new ActivityApi that wraps this activity.
 */
package com.pelmevex.app189411.base;

import com.pelmevex.app189411.impl.api.main.ActivityApi;
import com.pelmevex.app189411.impl.main.ApiActivity;

public class BaseActivity extends ApiActivity<BaseActivity, ActivityApi> {
    @Override
    public void onBind() {
        bind(new ActivityApi(this));
    }
}
