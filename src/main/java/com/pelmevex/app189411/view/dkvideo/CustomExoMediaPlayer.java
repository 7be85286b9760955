/*
 * Extends ExoMediaPlayer with optional disk caching. When cache is true, setDataSource wraps the
 * helper's current upstream factory in a CacheDataSourceFactory backed by the shared cache from
 * ExoVideoCacheManager, then delegates to the base setDataSource.
 */
package com.pelmevex.app189411.view.dkvideo;

import android.content.Context;

import com.dueeeke.videoplayer.exo.ExoMediaPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;

import java.util.Map;

public class CustomExoMediaPlayer extends ExoMediaPlayer {

    private Cache mCache;

    public CustomExoMediaPlayer(Context context) {
        super(context);
    }

    public void setDataSource(String path, Map<String, String> headers, boolean cache) {
        if (cache) {

            // The factory is set before super.setDataSource so that the source built there reads
            // through the cache.
            mMediaSourceHelper.setDataSourceFactory(getCacheDataSourceFactory());
        }
        super.setDataSource(path, headers);
    }

    private DataSource.Factory getCacheDataSourceFactory() {
        // Fetched once per player; the cache object itself is shared by all players.
        if (mCache == null)
            mCache = ExoVideoCacheManager.getCache(mAppContext);
        // The existing upstream factory serves cache misses; 2 is the flags argument.
        return new CacheDataSourceFactory(mCache, mMediaSourceHelper.getDataSourceFactory(),
                2);
    }

    public void setDataSource(MediaSource mediaSource) {
        // Assigns a prepared source directly, without using the helper's data-source factory.
        mMediaSource = mediaSource;
    }

}
