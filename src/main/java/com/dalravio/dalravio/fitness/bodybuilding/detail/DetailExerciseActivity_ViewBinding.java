/*
 * Fills DetailExerciseActivity's three annotated views from the given source view.
 * findRequiredViewAsType fails with an error when an id is missing or the view has the wrong type.
 * unbind nulls those fields.
 */
package com.dalravio.dalravio.fitness.bodybuilding.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class DetailExerciseActivity_ViewBinding implements Unbinder {
  private DetailExerciseActivity target;

  @UiThread
  public DetailExerciseActivity_ViewBinding(DetailExerciseActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mCardImage = Utils.findRequiredViewAsType(source, R.id.mCardImage, "field 'mCardImage'", AppCompatImageView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailExerciseActivity target = this.target;
    // The first unbind nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mCardImage = null;
    target.textViewDescription = null;
  }
}
