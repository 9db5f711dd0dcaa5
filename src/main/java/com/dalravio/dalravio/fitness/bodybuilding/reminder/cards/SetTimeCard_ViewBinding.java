package com.dalravio.dalravio.fitness.bodybuilding.reminder.cards;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.views.SetTimeWeeksView;

/**
 * Fills SetTimeCard's view fields from the inflated card. Each id must exist in that layout with
 * the listed view type.
 */
public class SetTimeCard_ViewBinding implements Unbinder {
  private SetTimeCard target;

  @UiThread
  public SetTimeCard_ViewBinding(SetTimeCard target, View source) {
    this.target = target;

    // Each quoted name must match the SetTimeCard field it is assigned to.
    target.ok = Utils.a(source, R.id.reminder_ok, "field 'ok'", TextView.class);
    target.question = Utils.a(source, R.id.reminder_question, "field 'question'", TextView.class);
    target.reminderTime = Utils.a(source, R.id.reminder_time, "field 'reminderTime'", TextView.class);
    target.remove = Utils.a(source, R.id.remove_reminder, "field 'remove'", AppCompatImageView.class);
    target.setTimeView = Utils.a(source, R.id.setTimeView, "field 'setTimeView'", SetTimeWeeksView.class);
    target.switchOn = Utils.a(source, R.id.switchOn, "field 'switchOn'", SwitchCompat.class);
    target.timeCardLayout = Utils.a(source, R.id.timeCardLayout, "field 'timeCardLayout'", CardView.class);
    target.timeList = Utils.a(source, R.id.timeList, "field 'timeList'", FrameLayout.class);
  }
}
