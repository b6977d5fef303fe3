/*
 * Checks push messages end to end: a message delivered as an intent must reach
 * PushNotificationService and appear as notification 1 on the HEADS_UP_NOTIFICATION channel. A
 * second message must replace the first instead of adding another.
 */
package com.lanlevel.poultryscope;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationServiceTest {
    private static void deliver(String title, String body) {
        // The intent is shaped like a Firebase messaging event, with the title and body in
        // gcm.notification.* extras. setPackage limits resolution to this app.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .setPackage("com.lanlevel.poultryscope")
                .putExtra("gcm.notification.title", title)
                .putExtra("gcm.notification.body", body);
        // First asserts that the manifest routes this action to PushNotificationService, so a
        // missing intent filter fails here.
        assertEquals(PushNotificationService.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentServices(message, 0).get(0).serviceInfo.name);
        // Runs onCreate and onStartCommand with flags 0 and start id 1. The notification must be
        // posted by the time this returns, because the test reads it straight after.
        Robolectric.buildService(PushNotificationService.class, message).create().startCommand(0, 1);
    }

    @Test
    public void aMessagePostsNotificationOneAndTheNextReplacesIt() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        deliver("Newcastle alert", "Vaccinate today");
        Notification shown = shadowOf(manager).getNotification(1);
        assertEquals("HEADS_UP_NOTIFICATION", shown.getChannelId());
        assertEquals("Newcastle alert", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Vaccinate today", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        deliver("Gumboro alert", "Check the flock");
        // The second message reuses id 1, so the manager still holds one notification, now with
        // the second title.
        assertEquals(1, shadowOf(manager).size());
        assertEquals("Gumboro alert", shadowOf(manager).getNotification(1).extras.getString(Notification.EXTRA_TITLE));
    }
}
