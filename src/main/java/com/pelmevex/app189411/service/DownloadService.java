/*
 * onStartCommand checks the url extra, then starts an asynchronous OkGo request tagged with this
 * service, and the request's callbacks drive everything after that. showProgress makes the
 * notification manager, channel and builder on its first call and reuses them for each later
 * update. On success the notification is cancelled and the file goes to install. onFinish then
 * stops the start request that began this download.
 */
package com.pelmevex.app189411.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.pelmevex.app189411.R;

import java.io.File;

/**
 * Downloads the APK at the "url" extra with OkGo (into the download folder FileCallback uses),
 * shows the progress in a notification, then opens the package installer on it through the
 * FileProvider authority "<package>.fileProvider". Stops itself when done.
 */
public class DownloadService extends Service {

    private static final String CHANNEL_ID = "download";
    private static final int NOTIFY_ID = 0x2001;

    private NotificationManager manager;
    private NotificationCompat.Builder builder;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // The intent can be null, for example when the system restarts the service. A null intent
        // and an empty url both end this start at once.
        String url = intent == null ? null : intent.getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // This runs before the request starts, so manager and builder already exist when onSuccess
        // or onError cancel the notification.
        showProgress(0);
        OkGo.<File>get(url).tag(this).execute(new FileCallback() {
            @Override
            public void downloadProgress(Progress progress) {
                // fraction runs from 0 to 1, and the cast truncates. For example, 0.457 × 100 =
                // 45.7 is shown as 45.
                showProgress((int) (progress.fraction * 100));
            }

            @Override
            public void onSuccess(Response<File> response) {
                manager.cancel(NOTIFY_ID);
                install(response.body());
            }

            @Override
            public void onError(Response<File> response) {
                manager.cancel(NOTIFY_ID);
            }

            @Override
            public void onFinish() {
                // stopSelf(startId) stops the service only if no newer start request has come in
                // since. A later download keeps the service running.
                stopSelf(startId);
            }
        });
        // The system does not restart the service by itself if it is killed during a download.
        return START_NOT_STICKY;
    }

    private void showProgress(int percent) {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist only from API 26. Before that the builder's channel id
            // is not used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载",
                        NotificationManager.IMPORTANCE_LOW));
            }
            builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.icon_wdj)
                    .setContentTitle("正在下载新版本")
                    .setOngoing(true)
                    .setOnlyAlertOnce(true);
        }
        // All updates reuse NOTIFY_ID, so they replace one notification. setOnlyAlertOnce keeps
        // the updates after the first from alerting again. The maximum is 100, so percent is used
        // directly.
        builder.setProgress(100, percent, false).setContentText(percent + "%");
        manager.notify(NOTIFY_ID, builder.build());
    }

    private void install(File file) {
        if (file == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }
}
