package com.pelmevex.app189411.view.tikto;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bookkeeping of the short-video pages to preload: one task per video url with its page position.
 * While the pager is dragged the tasks are paused, and when it settles the tasks within two pages
 * of the current one, in the scroll direction, resume. The url to play comes from
 * ProxyVideoCacheManager.
 */
public class PreloadManager {

    /** How many pages ahead of the current one are preloaded. */
    private static final int PRELOAD_LENGTH = 2;

    private static PreloadManager sInstance;

    private final Context mContext;
    private final Map<String, PreloadTask> mPreloadTasks = new LinkedHashMap<>();
    private boolean mIsPaused;

    private PreloadManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreloadManager(context);
        }
        return sInstance;
    }

    public void addPreloadTask(String rawUrl, int position) {
        if (rawUrl == null) {
            return;
        }
        PreloadTask task = new PreloadTask(position);
        task.running = !mIsPaused;
        mPreloadTasks.put(rawUrl, task);
    }

    public void removePreloadTask(String rawUrl) {
        mPreloadTasks.remove(rawUrl);
    }

    public void removeAllPreloadTask() {
        mPreloadTasks.clear();
    }

    /**
     * Stops every task while the user drags, so the current video gets the bandwidth.
     */
    public void pausePreload(int position, boolean isReverseScroll) {
        mIsPaused = true;
        for (PreloadTask task : mPreloadTasks.values()) {
            task.running = false;
        }
    }

    /**
     * Runs the tasks of the next PRELOAD_LENGTH pages in the scroll direction again.
     */
    public void resumePreload(int position, boolean isReverseScroll) {
        mIsPaused = false;
        for (PreloadTask task : mPreloadTasks.values()) {
            int distance = isReverseScroll ? position - task.position : task.position - position;
            task.running = distance > 0 && distance <= PRELOAD_LENGTH;
        }
    }

    /**
     * The url to hand to the player; the video's own preload task is no longer needed.
     */
    public String getPlayUrl(String rawUrl) {
        PreloadTask task = mPreloadTasks.get(rawUrl);
        if (task != null) {
            task.running = false;
        }
        return ProxyVideoCacheManager.getProxy(mContext).getProxyUrl(rawUrl);
    }

    private static class PreloadTask {
        final int position;
        boolean running;

        PreloadTask(int position) {
            this.position = position;
        }
    }
}
