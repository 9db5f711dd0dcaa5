/*
 * Connects a CustomExSavedCard to its layout: the constructor looks up seven views by id under the
 * source view and assigns them to the card's fields, and unbind sets the same seven fields to null
 * after detaching the card.
 */
package com.dalravio.dalravio.fitness.bodybuilding.custom.cards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class CustomExSavedCard_ViewBinding implements Unbinder {
  private CustomExSavedCard target;

  @UiThread
  public CustomExSavedCard_ViewBinding(CustomExSavedCard target, View source) {
    this.target = target;

    target.cCardName = Utils.findRequiredViewAsType(source, R.id.cCardName, "field 'cCardName'", TextView.class);
    target.mCardBegin = Utils.findRequiredViewAsType(source, R.id.mCardBegin, "field 'mCardBegin'", TextView.class);
    target.mCardItemLayout = Utils.findRequiredViewAsType(source, R.id.mCardItemLayout, "field 'mCardItemLayout'", FrameLayout.class);
    target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.mCardLayout, "field 'mCardLayout'", CardView.class);
    target.mCardRestore = Utils.findRequiredViewAsType(source, R.id.mCardRestore, "field 'mCardRestore'", TextView.class);
    // Here the field name and the id differ: mDuration is bound from R.id.duration, and the next
    // line binds mExersiceCount from R.id.exersiceCount. A renamed layout id must therefore be
    // matched in these lookups.
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'mDuration'", TextView.class);
    target.mExersiceCount = Utils.findRequiredViewAsType(source, R.id.exersiceCount, "field 'mExersiceCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomExSavedCard target = this.target;
    // Throws IllegalStateException when unbind is called again after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cCardName = null;
    target.mCardBegin = null;
    target.mCardItemLayout = null;
    target.mCardLayout = null;
    target.mCardRestore = null;
    target.mDuration = null;
    target.mExersiceCount = null;
  }
}
