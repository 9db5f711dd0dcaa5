/*
 * Attaches CustomExLabelCard's title view and later releases it: the constructor looks up the
 * TextView by id under the given root view and stores it in the holder, and unbind clears it.
 */
package com.dalravio.dalravio.fitness.bodybuilding.custom.cards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class CustomExLabelCard_ViewBinding implements Unbinder {
  private CustomExLabelCard target;

  @UiThread
  public CustomExLabelCard_ViewBinding(CustomExLabelCard target, View source) {
    this.target = target;

    target.mLabelTitle = Utils.findRequiredViewAsType(source, R.id.mLabelTitle, "field 'mLabelTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomExLabelCard target = this.target;
    // A second unbind call fails here, because the first call sets the stored target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabelTitle = null;
  }
}
