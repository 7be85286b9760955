/*
 * Builds a notification N with builder B through setters that return T for chaining, then posts,
 * updates or cancels it through the NotificationManager by tag and id.
 */
package com.pelmevex.app189411.inter.api.other;

import android.app.NotificationManager;
import android.app.PendingIntent;

import com.pelmevex.app189411.inter.api.main.IThisApi;
import com.leo.corelibrary.inter.api.IContextApi;

public interface INotificationApi<T extends INotificationApi, N, B>
        extends IContextApi<T>, IThisApi<T>, IBuilderApi<B> {
    N getNotification();

    NotificationManager getNotificationManager();

    @Override
    B getBuilder();

    T notifyId();

    T setTitle(CharSequence title);

    T setText(CharSequence text);

    T setTicker(CharSequence text);

    T setPriority(int priority);

    T setIcon(int resId);

    T setWhen(long when);

    T setOngoing(boolean ongoing);

    /**
     * The arguments match the platform setProgress order: the maximum, the current value and the
     * indeterminate flag.
     */
    T setProgress(int max, int progress, boolean indeterminate);

    T setProgress(int max);

    T notifyProgress(int progress);

    T setContentIntent(PendingIntent contentIntent);

    T set();

    /**
     * As with NotificationManager.notify(tag, id), the tag and id together identify one
     * notification.
     */
    T notify(String tag, int id);

    T notify(int id);

    T cancel();

    T cancel(String tag, int id);

    T cancel(int id);
}
