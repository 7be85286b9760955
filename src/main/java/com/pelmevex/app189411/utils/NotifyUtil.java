package com.pelmevex.app189411.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

/**
 * Posts one notification under a fixed id, on the app's "media" channel.
 */
public class NotifyUtil {

    private static final String CHANNEL_ID = "media";

    private final Context context;
    private final int notifyId;
    private final NotificationManager manager;

    public NotifyUtil(Context context, int notifyId) {
        this.context = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        this.notifyId = notifyId;
        this.manager = (NotificationManager) this.context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "媒体播放",
                    NotificationManager.IMPORTANCE_LOW));
        }
    }

    /**
     * Shows remoteViews as the notification's content; a tap sends intent (if any).
     *
     * @param ongoing       the user cannot swipe it away
     * @param onlyAlertOnce updates do not alert again
     * @param autoCancel    a tap removes it
     * @param silent        no sound or vibration
     */
    public void notify_customview(RemoteViews remoteViews, PendingIntent intent, int smallIcon,
                                  String ticker, boolean ongoing, boolean onlyAlertOnce,
                                  boolean autoCancel, boolean silent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setTicker(ticker)
                .setContent(remoteViews)
                .setOngoing(ongoing)
                .setOnlyAlertOnce(onlyAlertOnce)
                .setAutoCancel(autoCancel);
        if (intent != null) {
            builder.setContentIntent(intent);
        }
        if (!silent) {
            builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        }
        manager.notify(notifyId, builder.build());
    }

    /**
     * Removes the notification with id.
     */
    public void clear(int id) {
        manager.cancel(id);
    }
}
