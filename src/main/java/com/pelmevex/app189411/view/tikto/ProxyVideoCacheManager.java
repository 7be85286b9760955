package com.pelmevex.app189411.view.tikto;

import android.content.Context;

import java.io.File;

/**
 * Entry to the short-video cache. The caching HTTP proxy that would sit between the player and
 * the network is not part of the app's build, so getProxyUrl hands back the video's own url and
 * playback streams directly; clearAllCache empties the cache folder.
 */
public class ProxyVideoCacheManager {

    private static Proxy sProxy;

    public static synchronized Proxy getProxy(Context context) {
        if (sProxy == null) {
            sProxy = new Proxy(new File(context.getApplicationContext().getCacheDir(), "video-cache"));
        }
        return sProxy;
    }

    public static void clearAllCache(Context context) {
        delete(getProxy(context).cacheRoot);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    public static class Proxy {
        private final File cacheRoot;

        Proxy(File cacheRoot) {
            this.cacheRoot = cacheRoot;
        }

        /**
         * The url the player should open for url.
         */
        public String getProxyUrl(String url) {
            return url;
        }
    }
}
