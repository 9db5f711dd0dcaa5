/*
 * Connects five view fields of ExerciseTimeItemCard (image, item frame, card layout, description
 * and name) to views under a given source view. unbind() later sets them back to null. The binding
 * keeps its target only between these two calls.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.othercards;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class ExerciseTimeItemCard_ViewBinding implements Unbinder {
  private ExerciseTimeItemCard target;

  /**
   * Every lookup fails straight away if its id is absent or the view is not the stated class, so
   * the item layout must contain all five ids with these types.
   */
  @UiThread
  public ExerciseTimeItemCard_ViewBinding(ExerciseTimeItemCard target, View source) {
    this.target = target;

    target.mCardImage = Utils.findRequiredViewAsType(source, R.id.mCardImage, "field 'mCardImage'", AppCompatImageView.class);
    target.mCardItemLayout = Utils.findRequiredViewAsType(source, R.id.mCardItemLayout, "field 'mCardItemLayout'", FrameLayout.class);
    target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.mCardLayout, "field 'mCardLayout'", CardView.class);
    target.pCardDesc = Utils.findRequiredViewAsType(source, R.id.pCardDesc, "field 'pCardDesc'", AppCompatTextView.class);
    target.pCardName = Utils.findRequiredViewAsType(source, R.id.pCardName, "field 'pCardName'", TextView.class);
  }

  @Override
  public void unbind() {
    ExerciseTimeItemCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means the binding can be cleared once only; a repeat call throws
    // IllegalStateException.
    this.target = null;

    target.mCardImage = null;
    target.mCardItemLayout = null;
    target.mCardLayout = null;
    target.pCardDesc = null;
    target.pCardName = null;
  }
}
