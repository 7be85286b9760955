/*
 * No-argument callback for a back press on the current screen.
 */
package com.pelmevex.app189411.inter.other;

/**
 * 当前界面点击返回
 */

public interface OnBackPressedListener {

    void onBackPressed();
}
