/*
 * Connects a WorkoutPlanAdapter.ViewHolder to its layout for ButterKnife: the constructor looks up
 * img_plan in the item view and stores it in imagePlan, and unbind clears that field and the
 * target.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class WorkoutPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkoutPlanAdapter.ViewHolder target;

  @UiThread
  public WorkoutPlanAdapter$ViewHolder_ViewBinding(WorkoutPlanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when the view is missing or is not an ImageView.
    target.imagePlan = Utils.findRequiredViewAsType(source, R.id.img_plan, "field 'imagePlan'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorkoutPlanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePlan = null;
  }
}
