/*
 * Handles media-notification button intents by action string: next and previous move the FmUtils
 * player, the play action calls sotp, and each of these then redraws the media notification with
 * the current title and subtitle. The close action releases the player and clears the
 * notification. A null or action-less intent does nothing, and every return asks the system to
 * restart the service if it is killed.
 */
package com.pelmevex.app189411.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.pelmevex.app189411.utils.FmUtils;
import com.pelmevex.app189411.utils.notify.MediaNotify;

/**
 * function: 通知点击事件
 */
public class NotificationService extends Service {

    private Context mContext;

    private NotificationManager mNM;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // With START_STICKY the system can restart the service with a null intent, so this guard
        // keeps that case from reaching the switch.
        if (intent == null) {
            return Service.START_STICKY;
        }

        if (TextUtils.isEmpty(intent.getAction())) {
            return Service.START_STICKY;
        }

        switch (intent.getAction()) {
            case "MEDIA_NOTIFY_BOTTOM":
                FmUtils.getInstance().next();
                // Title and subtitle are read after next() so the notification shows the item just
                // moved to.
                MediaNotify.getInstance().show(FmUtils.getInstance().getTitle(), FmUtils.getInstance().getSubTitle());

                break;
            case "MEDIA_NOTIFY_UP":
                FmUtils.getInstance().Last();
                MediaNotify.getInstance().show(FmUtils.getInstance().getTitle(), FmUtils.getInstance().getSubTitle());
                break;


            case "MEDIA_NOTIFY_PLAY":
                FmUtils.getInstance().sotp();
                MediaNotify.getInstance().show(FmUtils.getInstance().getTitle(), FmUtils.getInstance().getSubTitle());
                break;

            case "MEDIA_NOTIFY_CLOSE":
                FmUtils.getInstance().viewRelease();
                MediaNotify.getInstance().getNotifyUtil().clear(5);
                break;
        }
        // Unmatched actions fall through the switch and are ignored.
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
