/*
 * Attaches a PreviewLevelCard's image, layout and text views by looking each id up in the source
 * view, then releases them all in unbind. The constructor must run before unbind, and unbind
 * succeeds only once per instance.
 */
package com.dalravio.dalravio.fitness.bodybuilding.preview.cards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class PreviewLevelCard_ViewBinding implements Unbinder {
  private PreviewLevelCard target;

  @UiThread
  public PreviewLevelCard_ViewBinding(PreviewLevelCard target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found has another type, so
    // the layout must contain all five ids.
    target.mCardImage = Utils.findRequiredViewAsType(source, R.id.mCardImage, "field 'mCardImage'", AppCompatImageView.class);
    target.mCardItemLayout = Utils.findRequiredViewAsType(source, R.id.mCardItemLayout, "field 'mCardItemLayout'", FrameLayout.class);
    target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.mCardLayout, "field 'mCardLayout'", CardView.class);
    target.pCardDesc = Utils.findRequiredViewAsType(source, R.id.pCardDesc, "field 'pCardDesc'", TextView.class);
    target.pCardName = Utils.findRequiredViewAsType(source, R.id.pCardName, "field 'pCardName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewLevelCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared makes any later unbind throw above instead of
    // running again.
    this.target = null;

    // Dropping these references lets the views be freed even while the card object itself stays
    // alive.
    target.mCardImage = null;
    target.mCardItemLayout = null;
    target.mCardLayout = null;
    target.pCardDesc = null;
    target.pCardName = null;
  }
}
