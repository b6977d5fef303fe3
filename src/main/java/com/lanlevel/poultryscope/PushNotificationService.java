/*
 * Turns each incoming push message into a heads-up notification: d reads the title and text from
 * z(), makes sure a high-importance channel exists, builds an auto-cancelling notification on it
 * and posts it with id 1.
 */
package com.lanlevel.poultryscope;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Bundle;

import b0.u_2;

import com.google.firebase.messaging.FirebaseMessagingService;

import q9.w_2;

public class PushNotificationService extends FirebaseMessagingService {

    @Override
    public final void d(w_2 remoteMessage) {

        String title = remoteMessage.z().a;
        String message = remoteMessage.z().b;

        // Creating a channel whose ID already exists does not make a second one, so running this
        // for each message does not pile up channels.
        NotificationChannel notificationChannel = new NotificationChannel("HEADS_UP_NOTIFICATION", "HEADS UP NOTIFICATION", NotificationManager.IMPORTANCE_HIGH);
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(notificationChannel);

        // The channel ID here must match the one created above.
        Notification.Builder notification = new Notification.Builder(this, "HEADS_UP_NOTIFICATION")
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.drawable.ic_launcher_background)
                .setAutoCancel(true);
        u_2 managerCompat = new u_2(this);
        Notification builtNotification = notification.build();
        Bundle extras = builtNotification.extras;
        // Notifications flagged for the side channel are handed to the side channel instead of being posted directly.
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            u_2.a_2 sideChannelTask = new u_2.a_2(getPackageName(), builtNotification);
            // Lock f guards the lazy creation of g, made once from the application context and
            // then reused for each later message.
            synchronized (u_2.f) {
                if (u_2.g == null) {
                    u_2.g = new u_2.c_2(getApplicationContext());
                }
                u_2.g.s.obtainMessage(0, sideChannelTask).sendToTarget();
            }
            managerCompat.b_4.cancel(null, 1);
        } else {
            // Tag null and fixed id 1 mean each new message replaces the one still shown.
            managerCompat.b_4.notify(null, 1, builtNotification);
        }
    }
}
