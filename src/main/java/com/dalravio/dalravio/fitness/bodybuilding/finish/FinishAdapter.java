/*
 * Fills the finish screen's list from a caller-owned list of FinishItem records, picking a
 * congratulations, rating-question or reminder-time card by each item's view type. The reminder
 * card is not bound to its item but is shown the adapter's Reminder, which starts as today at the
 * current time and can be swapped with setReminderSettings.
 */
package com.dalravio.dalravio.fitness.bodybuilding.finish;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalravio.dalravio.fitness.bodybuilding.callback.CardActions;
import com.dalravio.dalravio.fitness.bodybuilding.finish.model.FinishItem;
import com.dalravio.dalravio.fitness.bodybuilding.finish.cards.CongratsCard;
import com.dalravio.dalravio.fitness.bodybuilding.finish.cards.RateQuestionCard;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards.BaseCardHolder;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.cards.SetTimeCard;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.listener.ReminderTimeListener;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.model.Reminder;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.model.TimeOfDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FinishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private Context context;
  private LayoutInflater inflater;
  private List<FinishItem> items;
  private CardActions cardActions;
  private Reminder reminderSettings = createDefaultReminder();
  private ReminderTimeListener reminderHandler;

  public FinishAdapter(Context context, List<FinishItem> items, CardActions itemListener, ReminderTimeListener reminderListener) {
    inflater = LayoutInflater.from(context);
    this.items = items;
    this.context = context;
    this.cardActions = itemListener;
    this.reminderHandler = reminderListener;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Only 0, 1 and 3 pass through unchanged; any other value, for example 2, falls back to 0, the
    // congratulations card.
    switch (items.get(position).getViewType()) {
      case 0:
        return 0;
      case 1:
        return 1;
      case 3:
        return 3;
      default:
        return 0;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case 1:
        return new RateQuestionCard(context, parent);
      case 3:
        return new SetTimeCard(context, parent);

      default:
        return new CongratsCard(context, parent);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Each card class must extend BaseCardHolder for this cast to succeed.
    BaseCardHolder baseHolder = (BaseCardHolder) holder;
    FinishItem item = items.get(position);
    baseHolder.setItemListener(cardActions);

    // Type 3 always gets a SetTimeCard from onCreateViewHolder, which makes the cast below hold;
    // the card shows the adapter's reminder rather than the item's data.
    if (item.getViewType() == 3) {
      baseHolder.setReminderListener(reminderHandler);
      baseHolder.setExpanded(true);
      ((SetTimeCard) baseHolder).setReminder(reminderSettings);
      return;
    }
    baseHolder.bind(item);
    baseHolder.setExpanded(false);
  }

  void removeItem(int position) {
    // Removes from the caller's list itself; an out-of-range position throws.
    items.remove(position);
    notifyDataSetChanged();
  }

  /**
   * Builds a reminder for today's weekday at the current time and stores it as the adapter's reminder.
   */
  public Reminder createDefaultReminder() {
    reminderSettings = new Reminder();
    List<Boolean> daysFire = new ArrayList<>();
    for (int i = 0; i < 7; i++) {
      daysFire.add(false);
    }
    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives the index: on
    // a Wednesday, value 4 marks index 3.
    daysFire.set(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1, true);
    reminderSettings.setTime(
        new TimeOfDay(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE)));
    reminderSettings.setDays(daysFire);
    return reminderSettings;
  }
  public void setReminderSettings(Reminder r) {
    // No refresh happens here, so a reminder card that is already bound keeps the old reminder
    // until it is bound again.
    this.reminderSettings = r;
  }
}
