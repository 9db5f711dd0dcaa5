/*
 * Wires the views of a reminder card's layout into the fields of SetTimeCard, in the ButterKnife
 * binding style. The constructor looks up each view by id under the given root and casts it to the
 * field's type. unbind then clears the same fields. Each instance supports one unbind: a second
 * call throws, because target is cleared on the first.
 */
package com.dalravio.dalravio.fitness.bodybuilding.reminder.cards;

import android.support.annotation.CallSuper;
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

public class SetTimeCard_ViewBinding implements Unbinder {
  /**
   * Card being bound; null after unbind, which marks this binding as spent.
   */
  private SetTimeCard target;

  @UiThread
  public SetTimeCard_ViewBinding(SetTimeCard target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing from source
    // or the view has another type.
    target.ok = Utils.findRequiredViewAsType(source, R.id.reminder_ok, "field 'ok'", TextView.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.reminder_question, "field 'question'", TextView.class);
    target.reminderTime = Utils.findRequiredViewAsType(source, R.id.reminder_time, "field 'reminderTime'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove_reminder, "field 'remove'", AppCompatImageView.class);
    target.setTimeView = Utils.findRequiredViewAsType(source, R.id.setTimeView, "field 'setTimeView'", SetTimeWeeksView.class);
    target.switchOn = Utils.findRequiredViewAsType(source, R.id.switchOn, "field 'switchOn'", SwitchCompat.class);
    target.timeCardLayout = Utils.findRequiredViewAsType(source, R.id.timeCardLayout, "field 'timeCardLayout'", CardView.class);
    target.timeList = Utils.findRequiredViewAsType(source, R.id.timeList, "field 'timeList'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetTimeCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call hits the check above instead of touching the
    // released card.
    this.target = null;

    target.ok = null;
    target.question = null;
    target.reminderTime = null;
    target.remove = null;
    target.setTimeView = null;
    target.switchOn = null;
    target.timeCardLayout = null;
    target.timeList = null;
  }
}
