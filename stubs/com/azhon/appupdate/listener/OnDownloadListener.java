/* Stand-in for com.azhon.appupdate.listener.OnDownloadListener (AppUpdate library, not served by
 * any registry): progress of an apk download, reported on the main thread. */
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
