/*
 * Connects CustomPreviewActivity's view fields to views in the inflated layout and clears them
 * again. The constructor looks up each field by resource id; unbind() nulls them and drops its
 * reference to the activity.
 */
package com.dalravio.dalravio.fitness.bodybuilding.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class CustomPreviewActivity_ViewBinding implements Unbinder {
  private CustomPreviewActivity target;

  @UiThread
  public CustomPreviewActivity_ViewBinding(CustomPreviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted field name appears in that error.
    target.adLinear = Utils.findRequiredViewAsType(source, R.id.ad_linear, "field 'adLinear'", LinearLayout.class);
    target.beginCustomWorkout = Utils.findRequiredViewAsType(source, R.id.beginCustomWorkout, "field 'beginCustomWorkout'", LinearLayout.class);
    target.beginCustomWorkoutButton = Utils.findRequiredViewAsType(source, R.id.beginCustomWorkoutButton, "field 'beginCustomWorkoutButton'", AppCompatTextView.class);
    target.customRV = Utils.findRequiredViewAsType(source, R.id.customRV, "field 'customRV'", RecyclerView.class);
    // The layout id toolbar fills the customToolbar field, so the id and field name differ here.
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'customToolbar'", Toolbar.class);
    target.customWaitScreen = Utils.findRequiredViewAsType(source, R.id.customWaitScreen, "field 'customWaitScreen'", FrameLayout.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.totalTime, "field 'totalTime'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomPreviewActivity target = this.target;
    // A second unbind() throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so this binding stops holding the
    // activity.
    this.target = null;

    // The fields are nulled so the activity no longer holds views from the layout after unbind.
    target.adLinear = null;
    target.beginCustomWorkout = null;
    target.beginCustomWorkoutButton = null;
    target.customRV = null;
    target.customToolbar = null;
    target.customWaitScreen = null;
    target.totalTime = null;
  }
}
