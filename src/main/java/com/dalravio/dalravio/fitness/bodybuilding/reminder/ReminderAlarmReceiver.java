/*
 * Runs when a reminder alarm broadcast arrives. It reads the reminder index that ReminderScheduler
 * put in the intent, creates the notification channel on Android O and later, and posts a
 * notification under that index, so each reminder replaces only its own earlier notification. It
 * then reloads the stored reminders and reschedules the one with that index, which sets the next
 * single alarm.
 */
package com.dalravio.dalravio.fitness.bodybuilding.reminder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.SplashActivity;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.model.Reminder;
import com.dalravio.dalravio.fitness.bodybuilding.util.AppSettings;

/**
 * Fired by a reminder's alarm: posts the "time to work out" notification, which opens the app's
 * start, and sets the reminder's next alarm.
 */
public class ReminderAlarmReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "workout_reminders";

    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 when the extra is missing; ReminderScheduler.add never assigns a negative index, so
        // then no stored reminder matches and nothing is rescheduled.
        int id = intent.getIntExtra(ReminderScheduler.EXTRA_REMINDER_ID, -1);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created on every alarm because this receiver may be the first code to
            // post on it.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminder_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent start = new Intent(context, SplashActivity.class);
        start.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The reminder index is the request code, so each reminder has its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes its extras.
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, start, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.reminder_notification_title))
                .setContentText(context.getString(R.string.reminder_notification_text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        manager.notify(id, builder.build());

        // The stored list is read here, so a reminder removed since the alarm was set is not
        // found, and one switched off is cancelled by schedule.
        for (Reminder reminder : AppSettings.getInstance().getReminders(context)) {
            if (reminder.getIndex() == id) {
                ReminderScheduler.schedule(context, reminder);
            }
        }
    }
}
