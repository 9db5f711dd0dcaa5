/*
 * Fills DetailPlanActivity's recycler, toolbar and start button fields. Clicks on the start button
 * and on the redo view go to DetailPlanActivity.onClick through DebouncingOnClickListener, which
 * ignores a click that arrives right after one it has handled. Both clicked views are kept so that
 * unbind can remove their listeners.
 */
package com.dalravio.dalravio.fitness.bodybuilding.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class DetailPlanActivity_ViewBinding implements Unbinder {
  private DetailPlanActivity target;

  private View startChallengeView;

  private View redoView;

  @UiThread
  public DetailPlanActivity_ViewBinding(final DetailPlanActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle30Days, "field 'mRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looks up the start button as a plain View, so the same view object is cast for the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.startChallenge, "field 'startChallenge' and method 'onClick'");
    target.startChallenge = Utils.castView(view, R.id.startChallenge, "field 'startChallenge'", AppCompatButton.class);
    startChallengeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The redo view is bound only for its click and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.level_prev_redo, "method 'onClick'");
    redoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.toolbar = null;
    target.startChallenge = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    startChallengeView.setOnClickListener(null);
    startChallengeView = null;
    redoView.setOnClickListener(null);
    redoView = null;
  }
}
