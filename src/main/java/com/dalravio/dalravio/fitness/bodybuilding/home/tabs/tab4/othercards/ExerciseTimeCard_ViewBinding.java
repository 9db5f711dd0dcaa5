/*
 * Connects the four view fields of ExerciseTimeCard to views found by id under a source view, and
 * clears them again. The constructor fills every field at once, and unbind() undoes this a single
 * time.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.othercards;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class ExerciseTimeCard_ViewBinding implements Unbinder {
  private ExerciseTimeCard target;

  /**
   * Each lookup casts to the named class and throws if the id is missing or the view has another
   * type. The quoted field name is only used in that error message.
   */
  @UiThread
  public ExerciseTimeCard_ViewBinding(ExerciseTimeCard target, View source) {
    this.target = target;

    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.exTimeRecView = Utils.findRequiredViewAsType(source, R.id.exTimeRecView, "field 'exTimeRecView'", RecyclerView.class);
    target.lock = Utils.findRequiredViewAsType(source, R.id.lock, "field 'lock'", TextView.class);
    target.lockLayout = Utils.findRequiredViewAsType(source, R.id.lock_layout, "field 'lockLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExerciseTimeCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind() call hits the null check and
    // throws instead of silently doing nothing.
    this.target = null;

    target.card = null;
    target.exTimeRecView = null;
    target.lock = null;
    target.lockLayout = null;
  }
}
