/*
 * Builds and posts the custom notification for radio playback. show fills a RemoteViews layout
 * with the title, the frequency label and an icon, and points four buttons at NotificationService
 * actions. It then hands the layout to the single shared NotifyUtil. The play button image
 * reflects FmUtils' state at the moment of the call, so show must be called again after playback
 * toggles to refresh it.
 */
package com.pelmevex.app189411.utils.notify;

import android.app.PendingIntent;
import android.content.Intent;
import android.widget.RemoteViews;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.service.NotificationService;
import com.pelmevex.app189411.utils.FmUtils;
import com.pelmevex.app189411.utils.NotifyUtil;

public class MediaNotify {

    private MediaNotify() {
    }

    /**
     * Eagerly created singleton; the private constructor keeps it the only instance.
     */
    private static final MediaNotify instance = new MediaNotify();

    public static MediaNotify getInstance() {
        return instance;
    }


    /**
     * Built once when the class loads, so APP.getmContext() must already return a context by then.
     */
    private final static NotifyUtil notifyUtil = new NotifyUtil(APP.getmContext(), 5);

    public NotifyUtil getNotifyUtil() {
        return notifyUtil;
    }

    public void show(String title, String sub_title)//电台直播
    {
        RemoteViews mRemoteViews = new RemoteViews(APP.getmContext().getPackageName(), R.layout.notification_fm);
        mRemoteViews.setTextViewText(R.id.title, title);
        mRemoteViews.setTextViewText(R.id.sub_title, sub_title);
        // Matching is an exact string compare on the label: "94.1" selects fm_941, while "94.10"
        // falls through to the generic music icon. A null sub_title throws here.
        int faviconId = 0;
        if( sub_title.equals("101.9") ){
        	faviconId = R.mipmap.fm_1019;
        } else if (sub_title.equals("94.1") ){
        	faviconId = R.mipmap.fm_941;
        } else if (sub_title.equals("92.0") ){
        	faviconId = R.mipmap.fm_920;
        } else {
        	faviconId = R.mipmap.icon_yinyue;
        }
        
        mRemoteViews.setImageViewResource(R.id.img, faviconId );
        
        Intent pervIntent = new Intent(APP.getmContext(), NotificationService.class);
        pervIntent.setAction("MEDIA_NOTIFY_PLAY");
        // All four PendingIntents use request code 0; they stay separate only because each Intent
        // carries a different action.
        PendingIntent pendingPerv = PendingIntent.getService(APP.getmContext(), 0, pervIntent, PendingIntent.FLAG_IMMUTABLE);
        mRemoteViews.setOnClickPendingIntent(R.id.btn_play, pendingPerv);

        Intent nextIntent = new Intent(APP.getmContext(), NotificationService.class);
        nextIntent.setAction("MEDIA_NOTIFY_UP");
        PendingIntent pendingNext = PendingIntent.getService(APP.getmContext(), 0, nextIntent, PendingIntent.FLAG_IMMUTABLE);
        mRemoteViews.setOnClickPendingIntent(R.id.btn_up, pendingNext);

        Intent downNextIntent = new Intent(APP.getmContext(), NotificationService.class);
        downNextIntent.setAction("MEDIA_NOTIFY_BOTTOM");
        PendingIntent pendingDownNext = PendingIntent.getService(APP.getmContext(), 0, downNextIntent, PendingIntent.FLAG_IMMUTABLE);
        mRemoteViews.setOnClickPendingIntent(R.id.btn_bottom, pendingDownNext);

        Intent closeIntent = new Intent(APP.getmContext(), NotificationService.class);
        closeIntent.setAction("MEDIA_NOTIFY_CLOSE");
        PendingIntent closeDownNext = PendingIntent.getService(APP.getmContext(), 0, closeIntent, PendingIntent.FLAG_IMMUTABLE);
        mRemoteViews.setOnClickPendingIntent(R.id.btn_close, closeDownNext);

        // Shows the stop image while playing and the play image otherwise.
        mRemoteViews.setImageViewResource(R.id.btn_play, FmUtils.getInstance().isPlay() ? R.mipmap.gblm_stpo : R.mipmap.gblm_play);
        getInstance().getNotifyUtil().notify_customview(mRemoteViews, null, R.mipmap.gblm_tuokuai, "", true, true, false, true);
    }
}
