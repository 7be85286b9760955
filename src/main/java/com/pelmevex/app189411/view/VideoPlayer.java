package com.pelmevex.app189411.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.util.TextUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;
import java.util.Map;

public class VideoPlayer extends StandardGSYVideoPlayer {
    private boolean live;

    public VideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    // Returning true without calling super keeps the base class from applying a
                    // seek when the drag ends on a live source.
                    if (mChangePosition && live) {
                        return true;
                    }
                    break;
            }
        }
        return super.onTouch(v, event);
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        if (!live) {
            super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
        }
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, Object... objects) {
        // An empty URL leaves state unchanged and reports failure without reaching the base setUp.
        if (!TextUtils.isEmpty(url)) {
            live = url.endsWith(".m3u8") || url.startsWith("rtmp://");
            initLive();
            // Live sources are never cached while playing. Non-live ones use the caller's flag.
            return super.setUp(url, !live && cacheWithPlay, cachePath, mapHeadData, objects);
        }
        return false;

    }

    @Override
    protected void init(Context context) {
        super.init(context);
        initLive();
    }

    private void initLive() {
        // When live is true the value is INVISIBLE, so the views keep their space in the layout;
        // each view is null-checked before use.
        int live = this.live ? View.INVISIBLE : View.VISIBLE;
        if (mProgressBar != null) {
            mProgressBar.setVisibility(live);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setVisibility(live);
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setVisibility(live);
        }
    }
}
