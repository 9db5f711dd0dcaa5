/*
 * Connects a PreviewLabelCard to its layout: the constructor looks up the title view in the source
 * view and stores it in the card, and unbind later clears it and the target, so each instance is
 * bound once and unbound once, in that order.
 */
package com.dalravio.dalravio.fitness.bodybuilding.preview.cards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class PreviewLabelCard_ViewBinding implements Unbinder {
  private PreviewLabelCard target;

  @UiThread
  public PreviewLabelCard_ViewBinding(PreviewLabelCard target, View source) {
    this.target = target;

    target.mLabelTitle = Utils.findRequiredViewAsType(source, R.id.mLabelTitle, "field 'mLabelTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewLabelCard target = this.target;
    // A second unbind fails here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabelTitle = null;
  }
}
