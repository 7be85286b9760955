/*
 * Parsed arguments from a web page to the JS bridge: platform, title, description, thumb and URL
 * for a share call, or an image list with a start index for preview. Only getters exist, so values
 * come from parsing alone. The one exception is the poster image, which getSharePosterThumb
 * derives from shareThumb when it is blank and then caches.
 */
package com.pelmevex.app189411.beans;

import android.text.TextUtils;

import com.pelmevex.app189411.utils.StringsUtlis;

import java.util.ArrayList;
import java.util.List;

/**
 * Arguments a web page hands to the JS bridge: what to share and where, or which images to preview.
 */
public class JsApiJsonBean {
    private String sharePlatform;
    private String shareTitle;
    private String shareDescription;
    private String shareThumb;
    private String shareUrl;
    private int index;
    private ArrayList<String> images;
    private String sharePosterThumb;

    public String getSharePlatform() {
        return sharePlatform;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public String getShareThumb() {
        return shareThumb;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getIndex() {
        return index;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public String getSharePosterThumb() {
        if (TextUtils.isEmpty(sharePosterThumb)) {
            sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
        }
        return sharePosterThumb;
    }
}
