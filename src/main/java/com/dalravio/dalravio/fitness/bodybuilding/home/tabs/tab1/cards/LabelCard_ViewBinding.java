/*
 * Sets and clears LabelCard.mLabelTitle: the constructor looks it up in the inflated view, and
 * unbind sets it to null.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class LabelCard_ViewBinding implements Unbinder {
  private LabelCard target;

  @UiThread
  public LabelCard_ViewBinding(LabelCard target, View source) {
    this.target = target;

    // Fails if the id is absent or the view is not a TextView.
    target.mLabelTitle = Utils.findRequiredViewAsType(source, R.id.mLabelTitle, "field 'mLabelTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelCard target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabelTitle = null;
  }
}
