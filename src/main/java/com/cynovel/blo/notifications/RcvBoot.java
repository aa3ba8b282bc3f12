/*
 * On any broadcast it receives, reschedules the repeating new-posts alarm, replacing an existing
 * one. AlarmManager alarms are lost at reboot and need setting again.
 */
package com.cynovel.blo.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RcvBoot extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NewPostsNotifications notif = new NewPostsNotifications(context);
        notif.setNotificationAlarm();
    }
}
