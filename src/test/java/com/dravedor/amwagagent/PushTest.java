/*
 * Starts the messaging service twice with intents shaped like incoming messages. A data-only
 * message must post nothing, while one with a body must create channel "1" and post an
 * auto-cancelling notification. Tapping that notification must open HomeActivity with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.dravedor.amwagagent;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.dravedor.amwagagent.AppActivities.Views.HomeActivity;
import com.dravedor.amwagagent.General.Utilities.FCM.myFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push message (the token is sent at login: LoginTest). */
public class PushTest extends AppTestBase {
    @Test
    public void messagePostsNotificationThatOpensHome() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Robolectric.buildService(myFirebaseMessagingService.class, // data only: nothing to show
                new Intent().putExtra("from", "agent-backend")).create().startCommand(0, 1);
        // No notification is posted when the message has no body.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        Robolectric.buildService(myFirebaseMessagingService.class,
                new Intent().putExtra("from", "agent-backend").putExtra("body", "Order 101 is ready")).create().startCommand(0, 1);
        assertNotNull(manager.getNotificationChannel("1"));
        // getNotification(0) returns the notification posted under id 0.
        Notification n = shadowOf(manager).getNotification(0);
        assertEquals("1", n.getChannelId());
        assertEquals("Order 101 is ready", shadowOf(n).getContentText());
        // FLAG_AUTO_CANCEL makes the notification go away once it is tapped.
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The PendingIntent's saved intent is the one started when the notification is tapped.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
