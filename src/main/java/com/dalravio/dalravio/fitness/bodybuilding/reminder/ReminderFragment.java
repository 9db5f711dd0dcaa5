/*
 * Owns the reminder list the screen shows: it loads the list from AppSettings, sorts it, and hands
 * that same List to ReminderAdapter, so every change to it (add, sort, remove) is followed by
 * notifyDataSetChanged. New reminders go through ReminderScheduler.add, which assigns the index,
 * stores and schedules. Changes reported by the cards are saved here and rescheduled or cancelled
 * through ReminderScheduler. A card's index is mapped back to its list entry by find.
 */
package com.dalravio.dalravio.fitness.bodybuilding.reminder;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.adapter.RecyclerViewEmptySupport;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.adapter.ReminderAdapter;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.cards.ReminderTimeDialog;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.listener.ReminderTimeListener;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.model.Reminder;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.model.TimeOfDay;
import com.dalravio.dalravio.fitness.bodybuilding.util.AppSettings;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * The stored reminders, sorted by time, under a header row; the empty layout when there are
 * none. The floating button adds one. The cards report through ReminderTimeListener with a reminder's
 * index: onReminderScheduled when the card changed it, onReminderCancelled when it is to be removed.
 */
public class ReminderFragment extends Fragment implements ReminderTimeListener {

    @BindView(R.id.emptyLayout) LinearLayout emptyLayout;
    @BindView(R.id.emptyText) TextView emptyText;
    @BindView(R.id.emptyTextResult) TextView emptyTextResult;
    @BindView(R.id.floatingActionButton) FloatingActionButton floatingActionButton;
    @BindView(R.id.scrollable) RecyclerViewEmptySupport mRecyclerView;

    /**
     * Released in onDestroyView so the bound views are not held once the view is gone.
     */
    private Unbinder unbinder;
    /**
     * Shared with the adapter by reference; its order is the display order.
     */
    private List<Reminder> reminders;
    private ReminderAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reminder, container, false);
        unbinder = ButterKnife.bind(this, view);

        reminders = AppSettings.getInstance().getReminders(getActivity());
        // Sorted by Reminder's own compareTo.
        Collections.sort(reminders);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Inflated with the RecyclerView as parent for its layout params but not attached; it is
        // passed to the adapter as the header row.
        View headerView = inflater.inflate(R.layout.reminder_header, mRecyclerView, false);
        adapter = new ReminderAdapter(getActivity(), reminders, headerView, this);
        // The empty view must be set before the adapter.
        mRecyclerView.setEmptyView(emptyLayout);
        mRecyclerView.setAdapter(adapter);

        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addReminder();
            }
        });
        return view;
    }

    /**
     * Opens the picker at the current time; the time chosen becomes an enabled reminder for
     * today's weekday.
     */
    private void addReminder() {
        final Reminder reminder = new Reminder();
        Calendar now = Calendar.getInstance();
        // Seven flags with index 0 for Sunday, because DAY_OF_WEEK runs from 1 (Sunday) to 7; on a
        // Wednesday (4), index 3 is set.
        List<Boolean> days = new ArrayList<>(Collections.nCopies(7, false));
        days.set(now.get(Calendar.DAY_OF_WEEK) - 1, true);
        reminder.setDays(days);
        // This time goes to the picker with the reminder and is replaced by the one chosen; if the
        // picker is dismissed, the reminder is never added.
        reminder.setTime(new TimeOfDay(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)));
        ReminderTimeDialog.getInstance().showTimePicker((AppCompatActivity) getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                reminder.setTime(new TimeOfDay(hourOfDay, minute));
                // add sets the index and the enabled flag, appends to this same list and saves it,
                // so only sorting and refreshing remain here.
                ReminderScheduler.add(getActivity(), reminders, reminder);
                Collections.sort(reminders);
                adapter.notifyDataSetChanged();
            }
        }, reminder);
    }

    @Override
    public void onReminderScheduled(int index) {
        // Sorting follows the card's change, since a new time can move the reminder in the list.
        Reminder reminder = find(index);
        Collections.sort(reminders);
        // Saves the whole list, then schedules this reminder; schedule cancels its alarm instead
        // when the reminder is switched off or has no days.
        AppSettings.getInstance().saveReminders(getActivity(), reminders);
        ReminderScheduler.schedule(getActivity(), reminder);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onReminderCancelled(int index) {
        Reminder reminder = find(index);
        // The alarm is cancelled before the entry leaves the list and the store.
        ReminderScheduler.cancel(getActivity(), reminder);
        reminders.remove(reminder);
        AppSettings.getInstance().saveReminders(getActivity(), reminders);
        adapter.notifyDataSetChanged();
    }

    /**
     * Searches by reminder index, not by list position, because positions change each time the
     * list is sorted; returns null when no entry has the index.
     */
    private Reminder find(int index) {
        for (Reminder reminder : reminders) {
            if (reminder.getIndex() == index) {
                return reminder;
            }
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views bound in onCreateView are released here.
        unbinder.unbind();
    }
}
