/*
 * Fills the ten view fields of a WeightCard, the row the adapter creates for view type 8, from its
 * inflated view, and unbind sets them all back to null. Lookups run in the listed order and each
 * one must succeed, so a layout missing any of these ids fails the whole binding.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class WeightCard_ViewBinding implements Unbinder {
  private WeightCard target;

  @UiThread
  public WeightCard_ViewBinding(WeightCard target, View source) {
    this.target = target;

    target.enter = Utils.findRequiredViewAsType(source, R.id.enter, "field 'enter'", AppCompatTextView.class);
    target.kg = Utils.findRequiredViewAsType(source, R.id.kg, "field 'kg'", AppCompatTextView.class);
    // Field and id names differ here: kgLb reads the view kg_or_lb, and the quoted field name is
    // what an error reports.
    target.kgLb = Utils.findRequiredViewAsType(source, R.id.kg_or_lb, "field 'kgLb'", AppCompatTextView.class);
    target.lb = Utils.findRequiredViewAsType(source, R.id.lb, "field 'lb'", AppCompatTextView.class);
    // ok and weightCalendar also read ids with a weight_ prefix, weight_ok and weight_calendar.
    target.ok = Utils.findRequiredViewAsType(source, R.id.weight_ok, "field 'ok'", AppCompatTextView.class);
    target.weightCalendar = Utils.findRequiredViewAsType(source, R.id.weight_calendar, "field 'weightCalendar'", AppCompatTextView.class);
    // weightCount is the only AppCompatEditText; the other lookups here are text views or layouts.
    target.weightCount = Utils.findRequiredViewAsType(source, R.id.weight_count, "field 'weightCount'", AppCompatEditText.class);
    target.weightCounteLayout = Utils.findRequiredViewAsType(source, R.id.weightCounteLayout, "field 'weightCounteLayout'", LinearLayout.class);
    target.weightEnterLayout = Utils.findRequiredViewAsType(source, R.id.weightEnterLayout, "field 'weightEnterLayout'", FrameLayout.class);
    target.weightMetricLayout = Utils.findRequiredViewAsType(source, R.id.weightMetricLayout, "field 'weightMetricLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws.
    this.target = null;

    target.enter = null;
    target.kg = null;
    target.kgLb = null;
    target.lb = null;
    target.ok = null;
    target.weightCalendar = null;
    target.weightCount = null;
    target.weightCounteLayout = null;
    target.weightEnterLayout = null;
    target.weightMetricLayout = null;
  }
}
