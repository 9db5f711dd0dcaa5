/*
 * Attaches a congratulations card's views to a CongratsCard holder: the constructor finds the
 * card, an image and six text views by id in the given root view and stores each in the holder's
 * matching field, and unbind sets every one of those fields back to null.
 */
package com.dalravio.dalravio.fitness.bodybuilding.finish.cards;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class CongratsCard_ViewBinding implements Unbinder {
  private CongratsCard target;

  @UiThread
  public CongratsCard_ViewBinding(CongratsCard target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing or the view has another class, so the card layout
    // must contain all eight.
    target.congAgain = Utils.findRequiredViewAsType(source, R.id.congAgain, "field 'congAgain'", AppCompatTextView.class);
    target.congCard = Utils.findRequiredViewAsType(source, R.id.congCard, "field 'congCard'", CardView.class);
    target.congImg = Utils.findRequiredViewAsType(source, R.id.congImg, "field 'congImg'", AppCompatImageView.class);
    target.congPlanName = Utils.findRequiredViewAsType(source, R.id.congPlanName, "field 'congPlanName'", AppCompatTextView.class);
    target.congPlanTime = Utils.findRequiredViewAsType(source, R.id.congPlanTime, "field 'congPlanTime'", AppCompatTextView.class);
    target.congShare = Utils.findRequiredViewAsType(source, R.id.congShare, "field 'congShare'", AppCompatTextView.class);
    target.congTitle = Utils.findRequiredViewAsType(source, R.id.congTitle, "field 'congTitle'", AppCompatTextView.class);
    // finishDay is the only plain TextView here; the other texts are requested as
    // AppCompatTextView.
    target.finishDay = Utils.findRequiredViewAsType(source, R.id.finishDay, "field 'finishDay'", TextView.class);
  }

  @Override
  public void unbind() {
    CongratsCard target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.congAgain = null;
    target.congCard = null;
    target.congImg = null;
    target.congPlanName = null;
    target.congPlanTime = null;
    target.congShare = null;
    target.congTitle = null;
    target.finishDay = null;
  }
}
