package com.pelmevex.app189411.inter.other;

import android.content.res.Configuration;

/**
 * 配置改变
 */

public interface OnConfigurationChangedListener {

    /**
     * 配置改变
     */
    void onConfigurationChanged(Configuration newConfig);
}
