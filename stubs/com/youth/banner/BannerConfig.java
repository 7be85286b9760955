/* Stand-in for com.youth.banner.BannerConfig (banner 1.4, not served by any registry in this API): the style and indicator gravity numbers Banner takes. */
package com.youth.banner;

public class BannerConfig {
    /** Banner style: dots for the pages. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity: centred. */
    public static final int CENTER = 6;
    /** Indicator gravity: on the right. */
    public static final int RIGHT = 7;
}
