/*
 * Holds one SimpleCache for the whole process, created on the first getCache call. It lives in
 * "exo-video-cache" under the external cache directory and evicts least-recently-used data above
 * 512 * 1024 * 1024 = 536,870,912 bytes.
 */
package com.pelmevex.app189411.view.dkvideo;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public class ExoVideoCacheManager {
    private static Cache sCache;

    private ExoVideoCacheManager() {

    }

    public static Cache getCache(Context context) {
        // The context is used only on the first call; later calls return the same instance.
        if (sCache == null)
            sCache = newCache(context);
        return sCache;
    }

    private static Cache newCache(Context context) {
        return new SimpleCache(
                new File(context.getExternalCacheDir(), "exo-video-cache"),
                new LeastRecentlyUsedCacheEvictor(512 * 1024 * 1024),
                new ExoDatabaseProvider(context));
    }

}
