/*
 * Attaches a rating card's views to a RateCard holder: the constructor finds a rating bar, the
 * card and two text views by id in the given root view and stores them in the holder's fields, and
 * unbind clears those fields.
 */
package com.dalravio.dalravio.fitness.bodybuilding.finish.cards;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class RateCard_ViewBinding implements Unbinder {
  private RateCard target;

  @UiThread
  public RateCard_ViewBinding(RateCard target, View source) {
    this.target = target;

    // Any lookup throws if the id is missing or the view is of another class.
    target.rateBar = Utils.findRequiredViewAsType(source, R.id.rateBar, "field 'rateBar'", RatingBar.class);
    target.rateCardView = Utils.findRequiredViewAsType(source, R.id.rateCardView, "field 'rateCardView'", CardView.class);
    target.rateOk = Utils.findRequiredViewAsType(source, R.id.rateOk, "field 'rateOk'", AppCompatTextView.class);
    target.rateTitle = Utils.findRequiredViewAsType(source, R.id.rateTitle, "field 'rateTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RateCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.rateBar = null;
    target.rateCardView = null;
    target.rateOk = null;
    target.rateTitle = null;
  }
}
