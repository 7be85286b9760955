/* Stand-in for com.lcodecore.tkrefreshlayout.IBottomView (TwinklingRefreshLayout, not served by any registry):
 * what a load-more footer view implements to follow the pull (heights in dp). */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {

    View getView();

    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    void startAnim(float maxBottomHeight, float bottomHeight);

    void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);

    void onFinish();

    void reset();
}
