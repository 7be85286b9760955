/* Stand-in for com.shizhefei.view.indicator.slidebar.ScrollBar (shizhefei ViewPagerIndicator, not served by any registry):
 * the mark a ScrollIndicatorView draws behind its selected tab. */
package com.shizhefei.view.indicator.slidebar;

import android.view.View;

public interface ScrollBar {

    /** Where the bar sits on the tab; CENTENT (so spelt) centres it. */
    enum Gravity {
        CENTENT
    }

    View getSlideView();

    int getWidth(int tabWidth);

    int getHeight(int tabHeight);
}
