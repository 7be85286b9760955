/* Stand-in for com.azhon.appupdate.config.UpdateConfiguration (AppUpdate library, not served by
 * any registry): the download listeners DownloadManager reports to. */
package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.util.ArrayList;
import java.util.List;

public class UpdateConfiguration {

    private final List<OnDownloadListener> onDownloadListeners = new ArrayList<>();

    public UpdateConfiguration setOnDownloadListener(OnDownloadListener listener) {
        onDownloadListeners.add(listener);
        return this;
    }

    public List<OnDownloadListener> getOnDownloadListeners() {
        return onDownloadListeners;
    }
}
