/*
 * Ties a WorkoutCard to the views of its inflated layout: the constructor stores the five required
 * views in its fields, and unbind sets them back to null, after which reading them gives null.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class WorkoutCard_ViewBinding implements Unbinder {
  private WorkoutCard target;

  @UiThread
  public WorkoutCard_ViewBinding(WorkoutCard target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so all five ids must
    // exist in card_main_level.
    target.mImageBackground = Utils.findRequiredViewAsType(source, R.id.mImageBackground, "field 'mImageBackground'", ImageView.class);
    target.mCardItemLayout = Utils.findRequiredViewAsType(source, R.id.mCardItemLayout, "field 'mCardItemLayout'", FrameLayout.class);
    target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.mCardLayout, "field 'mCardLayout'", CardView.class);
    target.mCardDesc = Utils.findRequiredViewAsType(source, R.id.mCardDesc, "field 'mCardDesc'", TextView.class);
    target.imageViewfree = Utils.findRequiredViewAsType(source, R.id.imageViewfree, "field 'imageViewfree'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkoutCard target = this.target;
    // Only one unbind is allowed; target is nulled first, so a second call fails at the check
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBackground = null;
    target.mCardItemLayout = null;
    target.mCardLayout = null;
    target.mCardDesc = null;
    target.imageViewfree = null;
  }
}
