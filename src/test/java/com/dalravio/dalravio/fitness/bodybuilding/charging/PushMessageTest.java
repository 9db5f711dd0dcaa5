/*
 * Feeds push messages straight into the messaging service as intents and inspects the notification
 * it posts. The title and body extras become the notification's texts. Its tap intent reopens
 * SplashActivity with the app's own flags copied over. The first test then starts the splash from
 * that intent to show that the flags take effect on launch.
 */
package com.dalravio.dalravio.fitness.bodybuilding.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dalravio.dalravio.fitness.bodybuilding.SplashActivity;
import com.dalravio.dalravio.fitness.bodybuilding.home.HomeActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void messagePostsNotificationThatOpensSplashWithTheFlags() {
        Application app = RuntimeEnvironment.getApplication();
        // Starting with the lock off makes the later isLocked check depend on the message's flag
        // alone.
        new ChargingLockPrefs(app).setLocked(false);
        Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
        message.putExtra("from", "sender");
        // The gcm.notification keys carry the title and body; the four extras after them are the
        // app's own data flags.
        message.putExtra("gcm.notification.title", "New plan");
        message.putExtra("gcm.notification.body", "Try it today");
        message.putExtra("isNotify", "1");
        message.putExtra("isPromote", "0");
        message.putExtra("packageApp", "org.example.other");
        message.putExtra("isLock", "1");

        // startCommand hands the intent to the service as a started command, the path a delivered
        // message takes.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up under id 0.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("New plan", shadowOf(notification).getContentTitle().toString());
        assertEquals("Try it today", shadowOf(notification).getContentText().toString());
        // On Android 8 and later a notification needs its channel to exist; this checks that the
        // channel it names was created.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        // getSavedIntent returns the Intent inside the pending intent, so its extras can be read
        // without firing it.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("isNotify"));
        assertEquals("0", open.getStringExtra("isPromote"));
        assertEquals("org.example.other", open.getStringExtra("packageApp"));
        assertEquals("1", open.getStringExtra("isLock"));

        // The app's start reads the flags: the lock flag turns the charging lock on.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, open).setup().get();
        assertTrue(new ChargingLockPrefs(app).isLocked());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDataOnlyMessageAfterAnUntappedOneOpensSplashWithItsOwnFlags() {
        Application app = RuntimeEnvironment.getApplication();
        Intent first = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
        first.putExtra("gcm.notification.title", "New plan");
        first.putExtra("isPromote", "0");
        Robolectric.buildService(MyFirebaseMessagingService.class, first).create().startCommand(0, 1);
        Intent second = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
        // No title or body is set, so this is a data-only message.
        second.putExtra("isPromote", "1");
        Robolectric.buildService(MyFirebaseMessagingService.class, second).create().startCommand(0, 2);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both messages post under id 0, so the second replaces the first. Its tap intent carries
        // the second message's isPromote of 1, not the first's 0.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("1", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("isPromote"));
    }
}
