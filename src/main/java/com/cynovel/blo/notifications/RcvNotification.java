/*
 * Target of the repeating alarm. On each firing it reads the notifications preference and starts
 * NotificationService only when that preference is enabled.
 */
package com.cynovel.blo.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.cynovel.blo.settings.PreferenceConstants;

public class RcvNotification extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
	    SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
	    // A missing preference counts as enabled, so the check runs until the user turns it off.
	    boolean notify = sharedPrefs.getBoolean(PreferenceConstants.PREF_NOTIFICATIONS, true);

        if(notify) {
            Intent service = new Intent(context, NotificationService.class);
            context.startService(service);
        }
	}

}
