/*
 * Broadcast receiver whose onReceive takes no action on any intent it gets.
 */
package com.pelmevex.app189411.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
