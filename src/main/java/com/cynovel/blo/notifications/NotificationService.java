/*
 * Runs the new-posts check on the IntentService worker thread. Each start intent builds a
 * NewPostsNotifications on the application context and calls notifyNewPosts.
 */
package com.cynovel.blo.notifications;

import android.app.IntentService;
import android.content.Intent;

public class NotificationService extends IntentService{

    public NotificationService(){
        super(NotificationService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        NewPostsNotifications notifications = new
                NewPostsNotifications(getApplicationContext());
        notifications.notifyNewPosts();
    }
}
