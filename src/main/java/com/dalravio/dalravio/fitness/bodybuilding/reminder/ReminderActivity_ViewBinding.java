/*
 * Links a ReminderActivity to its toolbar: the constructor finds the view by id and stores it in
 * the activity, and unbind clears it again so the activity no longer holds the view.
 */
package com.dalravio.dalravio.fitness.bodybuilding.reminder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class ReminderActivity_ViewBinding implements Unbinder {
  private ReminderActivity target;

  @UiThread
  public ReminderActivity_ViewBinding(ReminderActivity target, View source) {
    this.target = target;

    target.toolbarReminder = Utils.findRequiredViewAsType(source, R.id.toolbarReminder, "field 'toolbarReminder'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderActivity target = this.target;
    // Guards against double unbinding; the target is cleared on the next line, so only the first
    // call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarReminder = null;
  }
}
