package com.pelmevex.app189411.util;

import com.pelmevex.app189411.helper.HttpUrlHelper;
import com.pelmevex.app189411.helper.PublicHttpUrl;
import com.pelmevex.app189411.impl.api.main.ActivityApi;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.inter.other.IMsgCallback;

/**
 * Handles the app's own urls a web page navigates to (e.g. "http://syiptv/app/share?title=..."):
 * the url is split into scheme, path and parameters and handed to PublicHttpUrl, which acts on
 * the path and reports back through callback.
 */
public class HttpUrlUtil {

    public static void onHttpUrl(ActivityApi<? extends ActivityApi, ? extends ApiActivity> api,
                                 String url, IMsgCallback callback) {
        PublicHttpUrl listener = new PublicHttpUrl(api, callback);
        listener.onStart(url);
        // HttpUrlHelper only understands http and https urls.
        if (!TextUtils.isHttpUrl(url)) {
            listener.onError(null, 0, url);
        } else {
            HttpUrlHelper helper = new HttpUrlHelper(url);
            listener.onAgreement(helper.getAgreement());
            listener.onContent(helper.getContent());
            listener.onParam(helper.getMap());
        }
        listener.onCompleted();
    }
}
