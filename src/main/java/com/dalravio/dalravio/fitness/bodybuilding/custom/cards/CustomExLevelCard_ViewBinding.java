/*
 * Connects a CustomExLevelCard to its layout: the constructor finds eight views by id under the
 * source view, checks each against its expected class, and writes them into the card's fields.
 * unbind drops the card reference first and then sets those same eight fields to null, so the
 * holder no longer keeps its views.
 */
package com.dalravio.dalravio.fitness.bodybuilding.custom.cards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class CustomExLevelCard_ViewBinding implements Unbinder {
  private CustomExLevelCard target;

  @UiThread
  public CustomExLevelCard_ViewBinding(CustomExLevelCard target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the layout or if the view has a
    // different type, and the quoted field name appears in that error message.
    target.buyButtonsLayout = Utils.findRequiredViewAsType(source, R.id.buyButtonsLayout, "field 'buyButtonsLayout'", LinearLayout.class);
    target.cAddTime = Utils.findRequiredViewAsType(source, R.id.cAddTime, "field 'cAddTime'", AppCompatImageView.class);
    target.cCardImage = Utils.findRequiredViewAsType(source, R.id.cCardImage, "field 'cCardImage'", AppCompatImageView.class);
    target.cCardName = Utils.findRequiredViewAsType(source, R.id.cCardName, "field 'cCardName'", TextView.class);
    target.cRemoveTime = Utils.findRequiredViewAsType(source, R.id.cRemoveTime, "field 'cRemoveTime'", AppCompatImageView.class);
    target.mCardItemLayout = Utils.findRequiredViewAsType(source, R.id.mCardItemLayout, "field 'mCardItemLayout'", FrameLayout.class);
    target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.mCardLayout, "field 'mCardLayout'", CardView.class);
    target.productAddToCardText = Utils.findRequiredViewAsType(source, R.id.productAddToCardText, "field 'productAddToCardText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomExLevelCard target = this.target;
    // Guards against unbinding twice. The target is cleared before its fields, so a repeat call
    // stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyButtonsLayout = null;
    target.cAddTime = null;
    target.cCardImage = null;
    target.cCardName = null;
    target.cRemoveTime = null;
    target.mCardItemLayout = null;
    target.mCardLayout = null;
    target.productAddToCardText = null;
  }
}
