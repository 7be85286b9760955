/* Stand-in for com.azhon.appupdate.manager.DownloadManager (AppUpdate library, not served by any
 * registry): downloads the apk url with OkHttp into the app's external cache folder (internal
 * cache when there is none), reporting start, progress, done or error to the configuration's
 * listeners on the main thread. */
package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads on a plain thread with no service and no notification, so the small icon given here is
 * stored but never shown, unlike the library, which reports download progress in a notification
 * that uses this icon. It also never calls cancel on the listeners.
 */
public class DownloadManager {

    private static DownloadManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        if (context != null) {
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public void download() {
        final List<OnDownloadListener> listeners = new ArrayList<>(configuration.getOnDownloadListeners());
        final String url = apkUrl;
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        final File apk = new File(dir, apkName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        for (OnDownloadListener l : listeners) l.start();
                    }
                });
                try {
                    fetch(url, apk, listeners);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            for (OnDownloadListener l : listeners) l.done(apk);
                        }
                    });
                } catch (final Exception e) {
                    apk.delete();
                    post(new Runnable() {
                        @Override
                        public void run() {
                            for (OnDownloadListener l : listeners) l.error(e);
                        }
                    });
                }
            }
        }).start();
    }

    private void fetch(String url, File apk, final List<OnDownloadListener> listeners) throws IOException {
        Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            ResponseBody body = response.body();
            final int max = (int) body.contentLength();
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(apk);
            try {
                byte[] buffer = new byte[8192];
                int done = 0;
                int reportedPercent = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = (max > 0) ? (int) (done * 100L / max) : -1;
                    if (percent != reportedPercent) {
                        reportedPercent = percent;
                        final int progress = done;
                        post(new Runnable() {
                            @Override
                            public void run() {
                                for (OnDownloadListener l : listeners) l.downloading(max, progress);
                            }
                        });
                    }
                }
            } finally {
                out.close();
            }
        } finally {
            response.close();
        }
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }
}
