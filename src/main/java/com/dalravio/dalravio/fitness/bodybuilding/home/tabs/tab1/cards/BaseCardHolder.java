/*
 * Base RecyclerView holder for home-tab cards. It keeps the context, an expanded flag and five
 * optional listeners, each installed through a setter after construction. Subclasses fill their
 * views in bind and pass events through the notify and trigger methods. Each of those methods
 * forwards the call to its matching listener and silently drops it while that listener is unset.
 * The expanded flag is only stored and returned here, so any meaning it has comes from code that
 * reads it.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalravio.dalravio.fitness.bodybuilding.callback.CardActions;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.listener.TabListener;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.contract.BaseContract;
import com.dalravio.dalravio.fitness.bodybuilding.preview.ExerciseClickListener;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.listener.ReminderTimeListener;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

public abstract class BaseCardHolder extends RecyclerView.ViewHolder {
  protected Context context;
  /**
   * Starts false, and only setExpanded changes it.
   */
  private boolean expanded;
  private TabListener cardListener;

  private ReminderTimeListener reminderListener;

  private ExerciseClickListener previewListener;

  private BaseContract challengeListener;

  /**
   * Public and also settable through setItemListener; notifyItemClick reads it.
   */
  public CardActions itemListener;

  /**
   * Forwards the position to refreshDay on the item listener; it does nothing while none is set.
   */
  public void notifyItemClick(int position) {
    if (itemListener != null) {
      itemListener.refreshDay(position);
    }
  }

  public void notifyPreviewAction(int position) {
    if (previewListener != null) {
      previewListener.onExerciseClicked(position);
    }
  }

  public void setItemListener(CardActions itemListener) {
    this.itemListener = itemListener;
  }

  /**
   * itemView goes to RecyclerView.ViewHolder, and context is kept in the protected field for
   * subclasses.
   */
  public BaseCardHolder(View itemView, Context context) {
    super(itemView);
    this.context = context;
  }

  protected void triggerAction() {
    if (cardListener != null) {
      cardListener.onSyncRequested();
    }
  }

  protected void triggerViewAction(View view) {
    if (cardListener != null) {
      cardListener.hideKeyboard(view);
    }
  }

  /**
   * Passes the picker and the date fields to the tab listener unchanged.
   */
  protected void triggerDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
    if (cardListener != null) {
      cardListener.onDateSet(view, year, monthOfYear, dayOfMonth);
    }

  }

  public void setCardListener(TabListener cardListener) {
    this.cardListener = cardListener;
  }

  /**
   * Takes Object, so each subclass must cast data to the type its card expects.
   */
  public abstract void bind(Object data);

  public boolean getExpanded() {
    return expanded;
  }

  public void setExpanded(boolean expand) {
    this.expanded = expand;
  }

  public void setReminderListener(ReminderTimeListener reminderListener) {
    this.reminderListener = reminderListener;
  }

  /**
   * Passes the id to onReminderScheduled on the reminder listener.
   */
  protected void notifyReminderScheduled(int id) {
    if (reminderListener != null) {
      reminderListener.onReminderScheduled(id);
    }
  }

  /**
   * Passes the id to onReminderCancelled on the reminder listener.
   */
  protected void notifyReminderCancelled(int id) {
    if (reminderListener != null) {
      reminderListener.onReminderCancelled(id);
    }
  }

  public void setChallengeListener(BaseContract challengeListener) {
    this.challengeListener = challengeListener;
  }

  public void setPreviewListener(ExerciseClickListener listener) {
    this.previewListener = listener;
  }
}
