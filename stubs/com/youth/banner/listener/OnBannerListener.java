/* Stand-in for com.youth.banner.listener.OnBannerListener (banner 1.4, not served by any registry in this API): told which image (0-based) was tapped. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
