package com.pelmevex.app189411.inter.other;

import android.content.res.Configuration;

/**
 * Activity => onPause
 */

public interface OnPlayerListener
        extends OnConfigurationChangedListener {

    /**
     * onResume()
     */
    void onResume();

    /**
     * onPause()
     */
    void onPause();

    /**
     * onDestroy()
     */
    void onDestroy();

    /**
     * onBackPressed
     */
    boolean onBackPressed();

    /**
     * onConfigurationChanged
     */
    @Override
    void onConfigurationChanged(Configuration newConfig);
}
