/*
 * Builds and posts a notification through one NotificationCompat.Builder and one
 * NotificationManager, both created lazily for a bound Context. Setters change the shared builder,
 * and each notify builds a new Notification from it and posts it. notify records the id, and the
 * tag where one is given, so notifyId, notifyProgress and cancel() can reuse the id. The
 * three-argument setProgress stores max and indeterminate, so the one-argument form only changes
 * the current value. bind must come first, because the builder and the manager are made from the
 * context.
 */
package com.pelmevex.app189411.impl.api.other;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;

import com.pelmevex.app189411.inter.api.other.INotificationApi;

public class NotificationV4Api<T extends NotificationV4Api> extends ThisApi<T> implements INotificationApi<T, Notification, NotificationCompat.Builder> {

    private Context context;
    private NotificationManager manager;
    private NotificationCompat.Builder builder;

    /**
     * Recorded by notify(tag, id); the id-only notify and cancel paths use notifyId alone.
     */
    private String notifyTag;
    /**
     * Id of the last notify call, 0 until one runs.
     */
    private int notifyId;
    private boolean indeterminate;
    /**
     * 0 and false until the three-argument setProgress runs.
     */
    private int max;

    @Override
    public T bind(@NonNull Context context) {
        this.context = context;
        return getThis();
    }

    @Override
    public Notification getNotification() {
        // Each call builds a fresh Notification from the builder's current settings.
        return getBuilder().build();
    }

    @Override
    public NotificationCompat.Builder getBuilder() {
        if (builder == null) {
            builder = new NotificationCompat.Builder(context);
        }
        return builder;
    }

    @Override
    public NotificationManager getNotificationManager() {
        if (manager == null)
            manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager;
    }

    @Override
    public T setTitle(CharSequence title) {
        getBuilder().setContentTitle(title);
        return getThis();
    }

    @Override
    public T setIcon(int icon) {
        getBuilder().setSmallIcon(icon);
        return getThis();
    }

    @Override
    public T setText(CharSequence text) {
        getBuilder().setContentText(text);
        return getThis();
    }

    @Override
    public T setTicker(CharSequence ticker) {
        getBuilder().setTicker(ticker);
        return getThis();
    }

    @Override
    public T setContentIntent(PendingIntent pendingIntent) {
        getBuilder().setContentIntent(pendingIntent);
        return getThis();
    }

    @Override
    public T setWhen(long when) {
        getBuilder().setWhen(when);
        return getThis();
    }

    @Override
    public T setPriority(int pri) {
        getBuilder().setPriority(pri);
        return getThis();
    }

    @Override
    public T setOngoing(boolean ongoing) {
        getBuilder().setOngoing(ongoing);
        return getThis();
    }

    @Override
    public T set() {
        return getThis();
    }

    @Override
    public T setProgress(int max, int progress, boolean indeterminate) {
        getBuilder().setProgress(max, progress, indeterminate);
        this.max = max;
        this.indeterminate = indeterminate;
        return getThis();
    }

    @Override
    public T setProgress(int current) {
        // Reuses the stored max and mode, e.g. after setProgress(100, 0, false), setProgress(40)
        // shows 40 of 100.
        return setProgress(max, current, indeterminate);
    }

    @Override
    public T notifyProgress(int current) {
        // Under the raw bound, notifyId() returns NotificationV4Api, hence the cast back to T.
        return (T) setProgress(current).notifyId();
    }

    @Override
    public T notify(String tag, int id) {
        // Posting again with the same tag and id replaces the shown notification instead of adding
        // one.
        getNotificationManager().notify(tag, id, getNotification());
        notifyTag = tag;
        notifyId = id;
        return getThis();
    }

    @Override
    public T notify(int id) {
        getNotificationManager().notify(id, getNotification());
        notifyId = id;
        return getThis();
    }

    @Override
    public T notifyId() {
        // Posts under the stored id with no tag.
        return notify(notifyId);
    }

    @Override
    public T cancel(String tag, int id) {
        getNotificationManager().cancel(tag, id);
        return getThis();
    }

    @Override
    public T cancel(int id) {
        getNotificationManager().cancel(id);
        return getThis();
    }

    @Override
    public T cancel() {
        return cancel(notifyId);
    }
}
