/*
 * View holder for one reminder, used both as a row of the reminder list and, expanded, on its own.
 * bind copies the Reminder's time, days and enabled state into the views and, by getExpanded,
 * shows either the switch and remove icon or the question and ok button. Time, day and switch
 * changes edit the bound Reminder in place and then go through reportChange, which passes the
 * index on only when the card is not expanded. In the expanded card nothing is stored until ok
 * calls ReminderScheduler.add.
 */
package com.dalravio.dalravio.fitness.bodybuilding.reminder.cards;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards.BaseCardHolder;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.ReminderScheduler;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.model.Reminder;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.model.TimeOfDay;
import com.dalravio.dalravio.fitness.bodybuilding.util.AppSettings;
import com.dalravio.dalravio.fitness.bodybuilding.views.SetTimeWeeksView;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Locale;

/**
 * One reminder: its time (a tap reopens the picker), its weekdays, an on/off switch and a remove
 * icon. In the reminder list every change is reported at once (notifyReminderScheduled with the
 * reminder's index, notifyReminderCancelled when removed). Expanded, as on the finish screen, it
 * asks instead and stores the reminder only when "ok" is tapped.
 */
public class SetTimeCard extends BaseCardHolder implements TimePickerDialog.OnTimeSetListener,
        SetTimeWeeksView.OnDayToggleListener {

    @BindView(R.id.reminder_ok) TextView ok;
    @BindView(R.id.reminder_question) TextView question;
    @BindView(R.id.reminder_time) TextView reminderTime;
    @BindView(R.id.remove_reminder) AppCompatImageView remove;
    @BindView(R.id.setTimeView) SetTimeWeeksView setTimeView;
    @BindView(R.id.switchOn) SwitchCompat switchOn;
    @BindView(R.id.timeCardLayout) CardView timeCardLayout;
    @BindView(R.id.timeList) FrameLayout timeList;

    /**
     * Set by bind and read by every listener, so bind has to run before the card is used.
     */
    private Reminder reminder;

    /**
     * Kept in a field so bind can detach and reattach the same listener.
     */
    private final CompoundButton.OnCheckedChangeListener switchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            reminder.setEnabled(isChecked);
            reportChange();
        }
    };

    public SetTimeCard(Context context, ViewGroup parent) {
        // Inflates the card with the parent's layout params without attaching it.
        this(context, LayoutInflater.from(context).inflate(R.layout.card_set_time, parent, false));
    }

    /**
     * Takes an already inflated view and binds its children by id.
     */
    public SetTimeCard(Context context, View view) {
        super(view, context);
        ButterKnife.bind(this, view);

        reminderTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReminderTimeDialog.getInstance().showTimePicker((AppCompatActivity) context, SetTimeCard.this, reminder);
            }
        });
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card removes nothing itself; cancelling, removing and saving are left to
                // whoever receives notifyReminderCancelled.
                notifyReminderCancelled(reminder.getIndex());
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is loaded fresh from AppSettings, so add picks the next free index
                // against what is stored and saves the reminder along with the stored ones.
                ReminderScheduler.add(context, AppSettings.getInstance().getReminders(context), reminder);
                ok.setVisibility(View.GONE);
                question.setText(R.string.reminder_saved);
                // Reported after add, so the index passed on is the one add assigned.
                notifyReminderScheduled(reminder.getIndex());
            }
        });
    }

    /**
     * Shows a Reminder; call setExpanded first.
     */
    @Override
    public void bind(Object data) {
        reminder = (Reminder) data;
        boolean expanded = getExpanded();
        TimeOfDay time = reminder.getTime();
        // Locale.US keeps ASCII digits whatever the device locale; 7:05 shows as 07:05.
        reminderTime.setText(String.format(Locale.US, "%02d:%02d", time.getHour(), time.getMinute()));
        // The card itself is the listener for day toggles.
        setTimeView.setDays(reminder.getDays(), this);
        // Set without the listener so that showing the state does not count as a change.
        switchOn.setOnCheckedChangeListener(null);
        switchOn.setChecked(reminder.isEnabled());
        switchOn.setOnCheckedChangeListener(switchListener);
        // The question is reset on every bind, since ok replaces it with the saved message.
        question.setText(R.string.reminder_question);
        question.setVisibility(expanded ? View.VISIBLE : View.GONE);
        ok.setVisibility(expanded ? View.VISIBLE : View.GONE);
        switchOn.setVisibility(expanded ? View.GONE : View.VISIBLE);
        remove.setVisibility(expanded ? View.GONE : View.VISIBLE);
    }

    /**
     * Used by the finish screen, which hands over its default reminder.
     */
    public void setReminder(Reminder reminder) {
        // Same as bind, so setExpanded has to be called first here too.
        bind(reminder);
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // The picked time goes into the bound Reminder at once; the seconds are dropped.
        reminder.setTime(new TimeOfDay(hourOfDay, minute));
        reminderTime.setText(String.format(Locale.US, "%02d:%02d", hourOfDay, minute));
        reportChange();
    }

    @Override
    public void onDayToggled(int day, boolean on) {
        reportChange();
    }

    private void reportChange() {
        // On the expanded card, changes stay on the Reminder object until ok is tapped; nothing is
        // stored or scheduled before that.
        if (!getExpanded()) {
            notifyReminderScheduled(reminder.getIndex());
        }
    }
}
