/*
 * Main screen activity whose behaviour comes from API objects attached in onBind, not from its own
 * lifecycle overrides.
 */
package com.pelmevex.app189411.main;

import com.pelmevex.app189411.impl.api.activity.ExitActivityApi;
import com.pelmevex.app189411.impl.api.activity.MainActivityApi;
import com.pelmevex.app189411.impl.api.main.ActivityApi;
import com.pelmevex.app189411.impl.main.ApiActivity;

/**
 * MainActivity
 */

public class MainActivity
        extends ApiActivity<MainActivity, ActivityApi> {

    @Override
    public void onBind() {
        super.onBind();
        // Runs after the parent's onBind, then attaches exit handling before the main activity
        // API, chained.
        bind(new ExitActivityApi(this))
                .bind(new MainActivityApi(this));
    }
}
