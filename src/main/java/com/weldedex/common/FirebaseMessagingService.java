/*
 * Turns each incoming Firebase message into an intent for the main activity, carrying the
 * message's data pairs as extras. When the message has a notification part, it posts a system
 * notification that opens that intent. Subclasses choose the target activity by overriding
 * getMainClass.
 */
package com.weldedex.common;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    //region protected methods

    protected Class<?> getMainClass() { return Main.class; }

    //endregion

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Intent intent = new Intent(this, getMainClass());
        // Each data pair becomes a string extra, e.g. data {"screen":"tips"} gives extra
        // screen=tips; a message without data leaves the intent without extras.
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        // If the target activity is already in the task, CLEAR_TOP closes the activities above it
        // instead of stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT makes the intent usable once, and request code 0 is reused for every
        // message, so FLAG_UPDATE_CURRENT puts this message's extras into an untapped one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // Data-only messages build the intent but post nothing.
        if (notification != null) {
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(notification.getTitle())
                    .setContentText(notification.getBody())
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            // With the fixed id 0, each new notification replaces the previous one.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        }
    }

}
