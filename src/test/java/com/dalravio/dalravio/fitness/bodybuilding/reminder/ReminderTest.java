/*
 * Robolectric tests of the workout reminders. The tests follow a reminder through storage in
 * AppSettings, scheduling through ReminderScheduler and the AlarmManager, the list in
 * ReminderActivity, the notification posted when an alarm fires, and the reminder card on the
 * finish screen. Reminders are made in three ways: through the screen's time picker, directly
 * through ReminderScheduler.add, or from the finish card. Each test then checks the stored list,
 * the shadowed alarms and the visible views. nextTrigger is also tested on its own against a fixed
 * Wednesday morning.
 */
package com.dalravio.dalravio.fitness.bodybuilding.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalravio.dalravio.fitness.bodybuilding.AppStart;
import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.SplashActivity;
import com.dalravio.dalravio.fitness.bodybuilding.finish.FinishAdapter;
import com.dalravio.dalravio.fitness.bodybuilding.finish.model.FinishItem;
import com.dalravio.dalravio.fitness.bodybuilding.home.HomeActivity;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.model.Reminder;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.model.TimeOfDay;
import com.dalravio.dalravio.fitness.bodybuilding.util.AppSettings;
import com.dalravio.dalravio.fitness.bodybuilding.views.SetTimeWeeksView;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by openWithOneReminder, so a test can query the list again after a click changes it.
     */
    private ReminderActivity activity;

    /**
     * The shadow records every alarm the app schedules and lets a test read or fire them without
     * waiting.
     */
    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    private List<Reminder> stored() {
        return AppSettings.getInstance().getReminders(context);
    }

    /**
     * Idling the main looper first runs any work the activity posted, such as adapter updates,
     * before the RecyclerView is read.
     */
    private RecyclerView list(ReminderActivity activity) {
        ShadowLooper.idleMainLooper();
        return activity.findViewById(R.id.scrollable);
    }

    /** Opens the reminder screen with one reminder at 08:00 on Sunday only, enabled and scheduled. */
    private View openWithOneReminder() {
        // ReminderScheduler.add gets an empty list and the new reminder before the activity is
        // built, so the screen opens on whatever that call stored.
        List<Reminder> reminders = new ArrayList<>();
        Reminder reminder = new Reminder();
        reminder.setTime(new TimeOfDay(8, 0));
        // The days list runs from Sunday at index 0 to Saturday at index 6, which matches
        // Calendar.DAY_OF_WEEK - 1 as used below, so only Sunday is on here.
        reminder.setDays(new ArrayList<>(Arrays.asList(true, false, false, false, false, false, false)));
        ReminderScheduler.add(context, reminders, reminder);
        activity = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        // With one reminder the list has two children (the add test checks this), and the
        // reminder's card is the second one.
        return list(activity).getChildAt(1);
    }

    @Test
    public void reminderCardFromStartOpensEmptyList() {
        HomeActivity home = AppStart.home().get();
        // The reminder card is clicked only after tab 4 has been opened.
        AppStart.openTab(home, R.id.action_tab_4);
        home.findViewById(R.id.reminder_card).performClick();
        Intent reminderIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(ReminderActivity.class.getName(), reminderIntent.getComponent().getClassName());

        // The activity is built from the intent that home started, so it gets whatever extras home
        // put on it.
        ReminderActivity activity = Robolectric.buildActivity(ReminderActivity.class, reminderIntent).setup().get();
        // With no reminders stored, the list is hidden and the empty layout takes its place.
        assertEquals(View.GONE, list(activity).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyLayout).getVisibility());
    }

    @Test
    public void addingAtSevenThirtyStoresTodaysReminderAndSchedulesIt() {
        ReminderActivity activity = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        activity.findViewById(R.id.floatingActionButton).performClick();
        // The click adds the picker fragment through a transaction, and the transaction has to run
        // before findFragmentByTag can find it.
        ShadowLooper.idleMainLooper();
        TimePickerDialog picker = (TimePickerDialog) activity.getFragmentManager().findFragmentByTag("time");
        // The listener is called directly, as if the user had picked 07:30 with 0 seconds.
        picker.getOnTimeSetListener().onTimeSet(picker, 7, 30, 0);

        RecyclerView list = list(activity);
        assertEquals(2, list.getChildCount());
        assertEquals("07:30", ((TextView) list.getChildAt(1).findViewById(R.id.reminder_time)).getText().toString());
        Calendar now = Calendar.getInstance();
        Reminder saved = stored().get(0);
        assertTrue(saved.isEnabled());
        // The only day turned on must be today. DAY_OF_WEEK runs from 1 (Sunday) to 7, so a
        // Wednesday, which is 4, maps to index 3.
        assertTrue(saved.getDays().get(now.get(Calendar.DAY_OF_WEEK) - 1));
        assertEquals(1, Collections.frequency(saved.getDays(), true));

        // The expected trigger is today at 07:30:00.000, or the same weekday one week later if
        // that moment is not after now. For example, a run on a Monday at 09:00 expects next
        // Monday at 07:30, and a run at 07:00 expects today at 07:30.
        Calendar expected = (Calendar) now.clone();
        expected.set(Calendar.HOUR_OF_DAY, 7);
        expected.set(Calendar.MINUTE, 30);
        expected.set(Calendar.SECOND, 0);
        expected.set(Calendar.MILLISECOND, 0);
        // after() is false on an exact tie too, so a run at exactly 07:30:00.000 also expects next
        // week.
        if (!expected.after(now)) {
            expected.add(Calendar.DAY_OF_MONTH, 7);
        }
        assertEquals(expected.getTimeInMillis(), alarms().getNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void tappingMondayTurnsItOn() {
        View card = openWithOneReminder();
        // Child 1 of the week view is Monday, matching index 1 of the days list checked below.
        View monday = ((SetTimeWeeksView) card.findViewById(R.id.setTimeView)).getChildAt(1);
        monday.performClick();
        assertTrue(monday.isSelected());
        assertTrue(stored().get(0).getDays().get(1));
        // Turning on a second day still leaves a single alarm for the reminder, not one alarm per
        // day.
        assertEquals(1, alarms().getScheduledAlarms().size());
    }

    @Test
    public void switchingOffStoresItAndCancelsTheAlarm() {
        View card = openWithOneReminder();
        // Switching the card off must both persist the flag and cancel the alarm that
        // openWithOneReminder scheduled.
        card.findViewById(R.id.switchOn).performClick();
        assertFalse(stored().get(0).isEnabled());
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void removingDeletesItAndShowsTheEmptyLayout() {
        View card = openWithOneReminder();
        card.findViewById(R.id.remove_reminder).performClick();
        assertTrue(stored().isEmpty());
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        assertEquals(View.GONE, list(activity).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyLayout).getVisibility());
    }

    @Test
    public void firingTheAlarmPostsTheNotificationAndSetsTheNextOne() {
        openWithOneReminder();
        // peek reads the next alarm without taking it from the list. fireAlarm then delivers that
        // alarm, and idling lets any work it posted run.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        alarms().fireAlarm(alarm);
        ShadowLooper.idleMainLooper();

        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(context.getString(R.string.reminder_notification_title), shadowOf(posted.get(0)).getContentTitle());
        // The shadow gives back the intent wrapped by the notification's PendingIntent, which is
        // the intent that opens the app on a tap.
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        // One alarm is expected after the one that fired: the reminder's next trigger.
        assertEquals(1, alarms().getScheduledAlarms().size());
    }

    @Test
    public void nextTriggerIsTheFirstOfItsDaysAfterNow() {
        Reminder reminder = new Reminder();
        reminder.setTime(new TimeOfDay(7, 30));
        // Wednesday and Friday; on a Wednesday at 08:00 today's time has passed.
        reminder.setDays(new ArrayList<>(Arrays.asList(false, false, false, true, false, true, false)));
        Calendar now = Calendar.getInstance();
        // now is a Wednesday at 08:00. Wednesday is index 3 and Friday index 5. Wednesday's 07:30
        // has already passed and Thursday is off, so the next trigger is Friday at 07:30, two days
        // later.
        now.set(2026, Calendar.DECEMBER, 16, 8, 0, 0);
        Calendar friday = (Calendar) now.clone();
        friday.set(2026, Calendar.DECEMBER, 18, 7, 30, 0);
        // Calendar.getInstance keeps the current milliseconds, so the expected time zeroes them to
        // match a trigger set on the whole second.
        friday.set(Calendar.MILLISECOND, 0);
        assertEquals(friday.getTimeInMillis(), ReminderScheduler.nextTrigger(reminder, now));

        reminder.setDays(new ArrayList<>(Collections.nCopies(7, false)));
        // With no day turned on there is no next trigger, and -1 is returned.
        assertEquals(-1, ReminderScheduler.nextTrigger(reminder, now));
    }

    @Test
    public void finishCardStoresItsReminderOnOk() {
        ReminderActivity activity = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        List<FinishItem> items = new ArrayList<>();
        // Gson fills the item from JSON, so only view_type is set; 3 is the card type whose
        // reminder views this test reads.
        items.add(new Gson().fromJson("{\"view_type\":3}", FinishItem.class));
        FinishAdapter adapter = new FinishAdapter(activity, items, null, null);
        ViewGroup parent = new FrameLayout(activity);
        // The holder is created and bound by hand, without a RecyclerView; the FrameLayout only
        // serves as the parent for inflating the card.
        RecyclerView.ViewHolder card = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(card, 0);
        // The on/off switch is hidden on the finish screen's card.
        assertEquals(View.GONE, card.itemView.findViewById(R.id.switchOn).getVisibility());

        // Pressing OK stores an enabled reminder for today only, schedules its alarm and hides the
        // OK button, as the checks below show.
        card.itemView.findViewById(R.id.reminder_ok).performClick();
        Reminder saved = stored().get(0);
        assertTrue(saved.isEnabled());
        assertTrue(saved.getDays().get(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1));
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertEquals(View.GONE, card.itemView.findViewById(R.id.reminder_ok).getVisibility());
    }
}
