/*
 * Splits a URL, once at construction, into its scheme (agreement), the part before '?' (content)
 * and a map of query pairs. The what field records how far parsing got, and the getters only read
 * these stored results.
 */
package com.pelmevex.app189411.helper;

import com.pelmevex.app189411.util.GsonDecodeUtil;
import com.pelmevex.app189411.util.LogUtil;
import com.pelmevex.app189411.util.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class HttpUrlHelper {
    private static final int NULL = 0X1001;
    private static final int EMPTY = 0X1002;
    private static final int HTTP = 0X1003;
    private static final int HTTPS = 0X1004;
    private static final int SUCCESS = 0X1005;
    private static final String HTTP_URL = "http://";
    private static final String HTTPS_URL = "https://";
    private String url;
    private int what;
    private Map<String, String> map;
    private String agreement;
    private String name;
    private String content;

    public HttpUrlHelper(String url) {
        this.url = url;
        map = initMap();
    }

    public int getWhat() {
        return what;
    }

    public String getAgreement() {
        return agreement;
    }

    public String getContent() {
        return content;
    }

    public Map<String, String> getMap() {
        return map;
    }

    private Map<String, String> initMap() {
        LogUtil.e(this, "initMap url: " + url);
        Map<String, String> map = null;
        // For a null or blank URL, what becomes NULL or EMPTY and the map stays null.
        if (TextUtils.isNull(url)) {// null
            this.what = NULL;
        } else if (TextUtils.isTrimEmpty(url)) {// ""
            this.what = EMPTY;
        } else {
            url = url.trim();
            if (url.startsWith(HTTP_URL)) {
                name = url.substring(url.indexOf(HTTP_URL) + HTTP_URL.length());
                what = HTTP;
                agreement = HTTP_URL;
            } else if (url.startsWith(HTTPS_URL)) {
                name = url.substring(url.indexOf(HTTPS_URL) + HTTPS_URL.length());
                what = HTTPS;
                agreement = HTTPS_URL;
            } else {
                // A URL with any other scheme returns a null map, with what left at 0 and content
                // null.
                return map;
            }
            // Without '?', content is everything after the scheme, the map is null and what stays
            // HTTP or HTTPS.
            int index = name.indexOf("?");
            if (index != -1) {
                content = name.substring(0, index);
                name = name.substring(index + 1);
                String[] array;
                int point;
                map = new HashMap<>();
                if (name.contains("&")) {
                    array = name.split("&");
                    if (!TextUtils.isEmpty(array)) {
                        LogUtil.e(this,"array: " + GsonDecodeUtil.encode(array));
                        for (String item : array) {
                            point = item.indexOf("=");
                            if (point != -1) {
                                map.put(item.substring(0, point), item.substring(point + 1));
                                what = SUCCESS;
                            }
                        }
                    }
                } else {
                    // A single pair without '=' leaves an empty map, and what stays HTTP or HTTPS.
                    index = name.indexOf("=");
                    if (index != -1) {
                        map.put(name.substring(0, index), name.substring(index + 1));
                        what = SUCCESS;
                    }
                }
            } else {
                content = name;
            }
        }
        return map;
    }
}
