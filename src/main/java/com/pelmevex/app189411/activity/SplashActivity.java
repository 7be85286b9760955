/*
 * Activity that first runs its parent's binding, then attaches a SplashActivityApi built around
 * itself.
 */
package com.pelmevex.app189411.activity;

import com.pelmevex.app189411.activity.api.SplashActivityApi;
import com.pelmevex.app189411.impl.api.main.ActivityApi;
import com.pelmevex.app189411.impl.main.ApiActivity;

public class SplashActivity extends ApiActivity<SplashActivity, ActivityApi> {
    @Override
    public void onBind() {
        super.onBind();
        bind(new SplashActivityApi(this));
    }
}
