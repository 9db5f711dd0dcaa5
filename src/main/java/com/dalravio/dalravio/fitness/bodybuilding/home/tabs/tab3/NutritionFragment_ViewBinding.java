/*
 * Binds three cards in a nutrition layout to the fragment's single onClick handler, and undoes
 * that binding on request. The constructor looks up each card by id, keeps it, and sets a listener
 * that passes the tapped view to target.onClick. unbind runs at most once afterward and clears
 * those listeners and references.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class NutritionFragment_ViewBinding implements Unbinder {
  private NutritionFragment target;

  private View viewDietCard;

  private View viewFoodCard;

  private View viewTipCard;

  @UiThread
  public NutritionFragment_ViewBinding(final NutritionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the onClick method if the layout lacks this id,
    // so a missing card fails at bind time.
    view = Utils.findRequiredView(source, R.id.dietCard, "method 'onClick'");
    viewDietCard = view;
    // The debouncing listener keeps a burst of rapid taps from all reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.foodCard, "method 'onClick'");
    viewFoodCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tipCard, "method 'onClick'");
    viewTipCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Guards against a second unbind, which would otherwise reach the view fields already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewDietCard.setOnClickListener(null);
    viewDietCard = null;
    viewFoodCard.setOnClickListener(null);
    viewFoodCard = null;
    viewTipCard.setOnClickListener(null);
    viewTipCard = null;
  }
}
