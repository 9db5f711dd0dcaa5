/*
 * Turns each incoming Firebase message into a single notification that opens SplashActivity.
 * onMessageReceived logs the message and passes its notification part and data map to
 * showNotification. showNotification copies the isNotify, isPromote, packageApp and isLock data
 * values into the launch intent's extras and posts on the push_messages channel. Each post uses
 * notification id 0 and request code 0, so a new message replaces the previous notification and
 * its pending intent.
 */
package com.dalravio.dalravio.fitness.bodybuilding.charging;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.SplashActivity;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // For data-only messages this is null, and the notification shows no title or text.
        RemoteMessage.Notification notifyMessage = remoteMessage.getNotification();
        // This is the message's key-value payload, and any key missing from it reads as null in
        // showNotification.
        Map<String,String> keyValueConfig = remoteMessage.getData();
        Log.d("MessagingService","From: " + remoteMessage.a());
        Log.d("MessagingService","Notification Message Body: " + (notifyMessage == null ? null : notifyMessage.b()));
        showNotification(notifyMessage,keyValueConfig);
    }

    private void showNotification(RemoteMessage.Notification notifyMessage,Map<String,String> keyValueConfig) {
        // The launcher icon is decoded on every message to serve as the large icon.
        Bitmap btm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        String isNotifyConfig = keyValueConfig.get("isNotify");
        String isPromoteConfig = keyValueConfig.get("isPromote");
        String packageNameConfig = keyValueConfig.get("packageApp");
        String isLock = keyValueConfig.get("isLock");

        Log.d("MessagingService","Config notify " + "isNotify = " + isNotifyConfig + " isPromote = " + isPromoteConfig + " packageName = " + packageNameConfig);

        Bundle bundle=new Bundle();
        // Each of the four values goes in under its own key even when it is null, so a key missing
        // from the message arrives as an extra that is present but null.
        bundle.putString("isNotify",isNotifyConfig);
        bundle.putString("isPromote",isPromoteConfig);
        bundle.putString("packageApp",packageNameConfig);
        bundle.putString("isLock",isLock);

        Intent intent = new Intent(this, SplashActivity.class);
        // CLEAR_TOP removes the activities above an existing SplashActivity in the task before
        // this intent is delivered.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        // FLAG_ONE_SHOT lets the pending intent be sent only once; FLAG_UPDATE_CURRENT gives an
        // untapped one this message's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // This channel id must match the channel created below for Android 8 and later.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "push_messages")
                .setContentTitle(notifyMessage == null ? null : notifyMessage.a())
                .setContentText(notifyMessage == null ? null : notifyMessage.b())
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setLargeIcon(btm)
                .setColor(Color.RED)
                .setLights(Color.RED, 1000, 300)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setSmallIcon(R.mipmap.ic_launcher);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From Android 8 on, a notification is posted only on an existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists keeps its importance, so calling this for
            // every message is allowed.
            notificationManager.createNotificationChannel(new NotificationChannel("push_messages",
                    "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // With the fixed id 0, each new notification replaces the one still shown.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
