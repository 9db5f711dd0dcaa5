/*
 * Static helpers that turn stored reminders into AlarmManager alarms. add picks an index one above
 * the highest in use, schedule computes the next trigger with nextTrigger and sets an exact wakeup
 * alarm, and cancel clears it. All three rebuild the same PendingIntent through alarmIntent, so a
 * later set or cancel for the same index replaces or removes the earlier alarm.
 */
package com.dalravio.dalravio.fitness.bodybuilding.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dalravio.dalravio.fitness.bodybuilding.reminder.model.Reminder;
import com.dalravio.dalravio.fitness.bodybuilding.util.AppSettings;

import java.util.Calendar;
import java.util.List;

/**
 * Keeps one alarm per reminder (request code = the reminder's index), set for its next time on
 * one of its days.
 */
public class ReminderScheduler {
    /**
     * Extra under which the alarm carries the reminder index to ReminderAlarmReceiver.
     */
    static final String EXTRA_REMINDER_ID = "reminder_id";

    private ReminderScheduler() {
    }

    /**
     * Gives the reminder a new index, turns it on, stores it with the others and schedules it.
     */
    public static void add(Context context, List<Reminder> reminders, Reminder reminder) {
        // With indexes 2, 0 and 5 in use the result is 6; an empty list gives 0. Gaps left by
        // removed reminders are not reused.
        int index = 0;
        for (Reminder other : reminders) {
            index = Math.max(index, other.getIndex() + 1);
        }
        reminder.setIndex(index);
        reminder.setEnabled(true);
        reminders.add(reminder);
        AppSettings.getInstance().saveReminders(context, reminders);
        schedule(context, reminder);
    }

    /**
     * Sets the reminder's alarm for its next time, or cancels it when the reminder is off or has
     * no day.
     */
    public static void schedule(Context context, Reminder reminder) {
        // -1 stands for no alarm, so a switched-off reminder and one with no day both take the
        // cancel path.
        long at = reminder.isEnabled() ? nextTrigger(reminder, Calendar.getInstance()) : -1;
        if (at < 0) {
            cancel(context, reminder);
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // setExact fires once; ReminderAlarmReceiver calls schedule again to set the next one.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, at, alarmIntent(context, reminder));
    }

    public static void cancel(Context context, Reminder reminder) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(alarmIntent(context, reminder));
    }

    /**
     * The first time after now at the reminder's hour and minute on one of its days (index 0 is
     * Sunday, as Calendar.DAY_OF_WEEK - 1), or -1 when no day is set. Looks up to a week ahead, so
     * a reminder for today only whose time has passed fires next week.
     */
    static long nextTrigger(Reminder reminder, Calendar now) {
        // Cloned so that moving the candidate forward leaves the caller's now unchanged.
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.HOUR_OF_DAY, reminder.getTime().getHour());
        next.set(Calendar.MINUTE, reminder.getTime().getMinute());
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // Eight candidates, from today to the same weekday next week. With now Monday 18:00 and a
        // Monday-only reminder at 07:00, today's 07:00 is not after now, Tuesday to Sunday are not
        // set, and the eighth candidate, next Monday 07:00, is returned.
        for (int i = 0; i <= 7; i++) {
            if (next.after(now) && reminder.getDays().get(next.get(Calendar.DAY_OF_WEEK) - 1)) {
                return next.getTimeInMillis();
            }
            // Adding days keeps the hour and minute and rolls over month and year ends.
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        return -1;
    }

    private static PendingIntent alarmIntent(Context context, Reminder reminder) {
        Intent intent = new Intent(context, ReminderAlarmReceiver.class);
        intent.putExtra(EXTRA_REMINDER_ID, reminder.getIndex());
        // The same index and target always give a matching PendingIntent, which is how cancel
        // finds the alarm that schedule set.
        return PendingIntent.getBroadcast(context, reminder.getIndex(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
