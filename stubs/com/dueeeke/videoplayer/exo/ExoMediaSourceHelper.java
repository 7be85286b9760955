/* Stand-in for com.dueeeke.videoplayer.exo.ExoMediaSourceHelper (DKPlayer, not served by any registry): builds the
   ExoPlayer media source for a url through a replaceable data source factory (HTTP by default, with the request
   headers as default properties). */
package com.dueeeke.videoplayer.exo;

import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.util.Map;

public class ExoMediaSourceHelper {

    private final Context mAppContext;
    private DefaultHttpDataSource.Factory mHttpDataSourceFactory;
    private DataSource.Factory mDataSourceFactory;

    public ExoMediaSourceHelper(Context context) {
        mAppContext = context.getApplicationContext();
    }

    public DataSource.Factory getDataSourceFactory() {
        if (mDataSourceFactory == null) {
            mHttpDataSourceFactory = new DefaultHttpDataSource.Factory();
            mDataSourceFactory = new DefaultDataSourceFactory(mAppContext, mHttpDataSourceFactory);
        }
        return mDataSourceFactory;
    }

    public void setDataSourceFactory(DataSource.Factory dataSourceFactory) {
        mDataSourceFactory = dataSourceFactory;
    }

    public MediaSource getMediaSource(String uri, Map<String, String> headers) {
        DataSource.Factory factory = getDataSourceFactory();
        if (headers != null && mHttpDataSourceFactory != null) {
            mHttpDataSourceFactory.setDefaultRequestProperties(headers);
        }
        // Every url becomes a progressive source in this stub, whereas DKPlayer's helper picks
        // DASH, HLS, RTMP or progressive from the form of the url.
        return new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri));
    }
}
