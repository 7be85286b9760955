/* Stand-in for com.gyf.immersionbar.BarHide (ImmersionBar; the served 3.x is androidx-only): which system bars ImmersionBar hides. */
package com.gyf.immersionbar;

public enum BarHide {
    FLAG_HIDE_STATUS_BAR,
    FLAG_SHOW_BAR
}
