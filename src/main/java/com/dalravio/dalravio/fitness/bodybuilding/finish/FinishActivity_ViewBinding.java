/*
 * Attaches the finish screen's views to a FinishActivity: the constructor finds a text view,
 * toolbar and list by id in the given root view and stores them in the activity's fields, and
 * unbind clears them again, which is allowed only once.
 */
package com.dalravio.dalravio.fitness.bodybuilding.finish;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class FinishActivity_ViewBinding implements Unbinder {
  private FinishActivity target;

  @UiThread
  public FinishActivity_ViewBinding(FinishActivity target, View source) {
    this.target = target;

    // A lookup throws if the id is missing from source or the view has another class.
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", AppCompatTextView.class);
    target.finishToolbar = Utils.findRequiredViewAsType(source, R.id.finishToolbar, "field 'finishToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.finishRecycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.finishToolbar = null;
    target.mRecyclerView = null;
  }
}
