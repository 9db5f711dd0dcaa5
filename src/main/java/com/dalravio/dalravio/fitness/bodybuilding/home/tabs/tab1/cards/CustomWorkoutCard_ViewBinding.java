/*
 * Links a CustomWorkoutCard to its view: the constructor, reached through ButterKnife.bind, sets
 * mImageBackground, and unbind clears it once.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class CustomWorkoutCard_ViewBinding implements Unbinder {
  private CustomWorkoutCard target;

  @UiThread
  public CustomWorkoutCard_ViewBinding(CustomWorkoutCard target, View source) {
    this.target = target;

    // Throws if source has no view with this id or it is not an ImageView; the quoted text names
    // the field in that error.
    target.mImageBackground = Utils.findRequiredViewAsType(source, R.id.mImageBackground, "field 'mImageBackground'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomWorkoutCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBackground = null;
  }
}
