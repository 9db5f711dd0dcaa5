/*
 * Links a WorkoutDayCard to its layout. The constructor looks up the four views by id in the
 * source view and stores them in the card's fields, and unbind sets those fields back to null.
 */
package com.dalravio.dalravio.fitness.bodybuilding.detail.card;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class WorkoutDayCard_ViewBinding implements Unbinder {
  private WorkoutDayCard target;

  @UiThread
  public WorkoutDayCard_ViewBinding(WorkoutDayCard target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field name appears in that error.
    target.dayLayout = Utils.findRequiredViewAsType(source, R.id.dayLayout, "field 'dayLayout'", LinearLayout.class);
    target.imgComplete = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgComplete'", ImageView.class);
    target.dayTitle = Utils.findRequiredViewAsType(source, R.id.day_title, "field 'dayTitle'", TextView.class);
    target.viewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'viewProgress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WorkoutDayCard target = this.target;
    // Unbind works only once; a second call throws because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayLayout = null;
    target.imgComplete = null;
    target.dayTitle = null;
    target.viewProgress = null;
  }
}
