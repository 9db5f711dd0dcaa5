/*
 * Connects the three view fields of PollCard to views under a source view, and clears them again
 * on unbind.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.othercards;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class PollCard_ViewBinding implements Unbinder {
  private PollCard target;

  @UiThread
  public PollCard_ViewBinding(PollCard target, View source) {
    this.target = target;

    // The field pollAppDesc is filled from the id pollDesc, so the field name and the layout id
    // differ here.
    target.pollAppDesc = Utils.findRequiredViewAsType(source, R.id.pollDesc, "field 'pollAppDesc'", AppCompatTextView.class);
    target.pollCard = Utils.findRequiredViewAsType(source, R.id.pollCard, "field 'pollCard'", CardView.class);
    target.pollName = Utils.findRequiredViewAsType(source, R.id.pollName, "field 'pollName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PollCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, any further unbind() call finds a null target and throws.
    this.target = null;

    target.pollAppDesc = null;
    target.pollCard = null;
    target.pollName = null;
  }
}
