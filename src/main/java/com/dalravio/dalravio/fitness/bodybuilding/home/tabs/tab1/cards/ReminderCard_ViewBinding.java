/*
 * Looks up the five views of a ReminderCard, the row the adapter creates for view type 7, and
 * stores them in its fields; unbind later sets each field back to null. Each call must find its id
 * in source with the stated type, or construction stops at that view.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class ReminderCard_ViewBinding implements Unbinder {
  private ReminderCard target;

  @UiThread
  public ReminderCard_ViewBinding(ReminderCard target, View source) {
    this.target = target;

    target.rCardImage = Utils.findRequiredViewAsType(source, R.id.rCardImage, "field 'rCardImage'", AppCompatImageView.class);
    target.rCardItemLayout = Utils.findRequiredViewAsType(source, R.id.rCardItemLayout, "field 'rCardItemLayout'", FrameLayout.class);
    target.rCardLayout = Utils.findRequiredViewAsType(source, R.id.rCardLayout, "field 'rCardLayout'", CardView.class);
    target.rCardSetReminder = Utils.findRequiredViewAsType(source, R.id.rCardSetReminder, "field 'rCardSetReminder'", TextView.class);
    target.rCardTitle = Utils.findRequiredViewAsType(source, R.id.rCardTitle, "field 'rCardTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderCard target = this.target;
    // Checks and clears target before touching the fields, so a repeated unbind throws here
    // instead of nulling the fields of a card already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rCardImage = null;
    target.rCardItemLayout = null;
    target.rCardLayout = null;
    target.rCardSetReminder = null;
    target.rCardTitle = null;
  }
}
