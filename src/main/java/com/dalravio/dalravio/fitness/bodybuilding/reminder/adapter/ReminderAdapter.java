/*
 * Feeds a reminder list to a RecyclerView, with position 0 used for the header card and each later
 * position for a reminder card. getItemCount adds one slot for the header when one is given, and
 * onBindViewHolder shifts positions back by one to index the list. Every bound holder gets the
 * shared time listener and is reset to collapsed before it binds its reminder.
 */
package com.dalravio.dalravio.fitness.bodybuilding.reminder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards.BaseCardHolder;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards.SimpleCardHolder;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.cards.SetTimeCard;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.listener.ReminderTimeListener;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.model.Reminder;

import java.util.List;

public class ReminderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Reminder> reminders;
    private View headerView;
    private Context context;
    ReminderTimeListener timeListener;

    /**
     * View type for reminder cards; position 0 gets type 0, which builds the header holder
     * instead.
     */
    private final int setTimeViewType = 1;

    public ReminderAdapter(Context context, List<Reminder> reminders, View headerView, ReminderTimeListener timeListener) {
        this.context = context;
        this.reminders = reminders;
        this.headerView = headerView;
        this.timeListener = timeListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType != setTimeViewType) {
            return new SimpleCardHolder(context, headerView);
        }else {
            return new SetTimeCard(context, parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions 0 and 1 both map to reminder 0, so the header holder is also bound with the
        // first reminder; position 3 maps to reminder 2.
        int p = 0;
        if(position > 0) {
            p = position - 1;
        }

        // With a null or empty list nothing is bound, including the header.
        if(reminders != null && !reminders.isEmpty()) {
            Reminder reminder = reminders.get(p);

            BaseCardHolder cardHolder = (BaseCardHolder) holder;

            cardHolder.setReminderListener(timeListener);
            cardHolder.setExpanded(false);
            cardHolder.bind(reminder);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 reminders with a header give 4 rows. RecyclerViewEmptySupport shows its
        // empty view when the count is exactly 1.
        return headerView == null? reminders.size(): reminders.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0? 0: setTimeViewType;
    }
}
