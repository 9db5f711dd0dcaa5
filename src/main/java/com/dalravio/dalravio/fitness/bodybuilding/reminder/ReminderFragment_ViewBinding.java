/*
 * Wires a ReminderFragment to its layout: the constructor looks up the empty-state views, the
 * floating button and the list by id and stores them in the fragment's fields, and unbind reverses
 * this once. Each lookup throws if its id is absent or its type differs, so the layout must
 * contain every one of these views.
 */
package com.dalravio.dalravio.fitness.bodybuilding.reminder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.adapter.RecyclerViewEmptySupport;

public class ReminderFragment_ViewBinding implements Unbinder {
  private ReminderFragment target;

  @UiThread
  public ReminderFragment_ViewBinding(ReminderFragment target, View source) {
    this.target = target;

    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    target.emptyTextResult = Utils.findRequiredViewAsType(source, R.id.emptyTextResult, "field 'emptyTextResult'", TextView.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floatingActionButton, "field 'floatingActionButton'", FloatingActionButton.class);
    // The list field reads from R.id.scrollable rather than an id named after the field, and the
    // view with that id must be a RecyclerViewEmptySupport.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.scrollable, "field 'mRecyclerView'", RecyclerViewEmptySupport.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind throw at the check above.
    this.target = null;

    // After this the fragment's view fields are null, so code that touches them later must check
    // for null or bind again.
    target.emptyLayout = null;
    target.emptyText = null;
    target.emptyTextResult = null;
    target.floatingActionButton = null;
    target.mRecyclerView = null;
  }
}
