package com.pelmevex.app189411.util;

import cn.sharesdk.framework.PlatformActionListener;

/**
 * The "more" button of web pages: shares the page through the share panel.
 */
public class MoreUtil {

    /**
     * Shares title and url with an optional image and description; a null listener uses the
     * panel's logging default.
     */
    public static void share(PlatformActionListener listener, String title, String url,
                             String image, String description) {
        OneKeyShareUtil.show(listener, title, url, description, image);
    }
}
